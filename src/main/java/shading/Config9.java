package shading;

/**
 * State of the shading pipeline: whether its current pass is on, and how many program states
 * are pushed.
 */
public class Config9 {
    public static boolean enabled;

    private static int depth;

    public static void push() {
        depth++;
    }

    public static void pop() {
        if (depth > 0) {
            depth--;
        }
    }
}

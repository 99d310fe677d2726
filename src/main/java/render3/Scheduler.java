package render3;

/**
 * Runs drawing with a texture bound: the texture stays the bound one while the drawing runs, and
 * the one bound before is bound again afterwards.
 */
public class Scheduler {
    private static Object bound;

    /** The texture bound now; null when none is. */
    public static Object getBound() {
        return bound;
    }

    public static void schedule(Object texture, Runnable draw) {
        Object previous = bound;
        bound = texture;
        try {
            draw.run();
        } finally {
            bound = previous;
        }
    }
}

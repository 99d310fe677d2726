package app.curve15;

public class Path5 {
    private static int count;
    private static Object target;

    public static int getCount() {
        return count;
    }

    public static Object getTarget() {
        return target;
    }
}

package app.curve15;

public class Path6 {
    private static int target;
    private static Object current;
    private static int count;
    private static int bufferLimit;
    private static Object instance;

    public static int getTarget() {
        return target;
    }

    public static Object getCurrent() {
        return current;
    }

    public static int count() {
        return count;
    }

    public static Object current() {
        return current;
    }

    public static int getBufferLimit() {
        return bufferLimit;
    }

    public static Object instance() {
        return instance;
    }
}

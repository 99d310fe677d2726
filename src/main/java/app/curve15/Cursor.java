package app.curve15;

public class Cursor {
    private static int size;
    private static Object current;
    private static int bufferLimit;
    private static Object target;
    private static int limit;
    private static Object enabled;

    public static int size() {
        return size;
    }

    public static Object current() {
        return current;
    }

    public static int getBufferLimit() {
        return bufferLimit;
    }

    public static Object getTarget() {
        return target;
    }

    public static int getLimit() {
        return limit;
    }

    public static Object isEnabled() {
        return enabled;
    }
}

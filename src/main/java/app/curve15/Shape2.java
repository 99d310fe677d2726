package app.curve15;

public class Shape2 {
    private static int count;
    private static Object defaultValue;
    private static int bufferLimit;
    private static Object enabled;

    public static int count() {
        return count;
    }

    public static Object getDefault() {
        return defaultValue;
    }

    public static int getBufferLimit() {
        return bufferLimit;
    }

    public static Object isEnabled() {
        return enabled;
    }
}

package app.curve12;

public class Sequence {
    private static int count;
    private static Object target;
    private static int bufferLimit;
    private static Object current;

    public static int count() {
        return count;
    }

    public static Object getTarget() {
        return target;
    }

    public static int getBufferLimit() {
        return bufferLimit;
    }

    public static Object current() {
        return current;
    }
}

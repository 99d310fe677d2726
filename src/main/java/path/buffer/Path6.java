package path.buffer;

public class Path6 {
    private static int bufferLimit;
    private static Object current;

    public static int getBufferLimit() { return bufferLimit; }

    public static Object getCurrent() { return current; }
}

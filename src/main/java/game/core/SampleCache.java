package game.core;

public class SampleCache {
    private static int bufferLimit;

    public static int getBufferLimit() { return bufferLimit; }

    public static Object current() { return null; }
}

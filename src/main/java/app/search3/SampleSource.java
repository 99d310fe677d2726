package app.search3;

public class SampleSource {
    private static int bufferLimit;
    private static Object defaultValue;

    public static int getBufferLimit() { return bufferLimit; }

    public static Object getDefault() { return defaultValue; }
}

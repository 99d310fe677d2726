package app.samples;

public class Samples {
    private static final int SIZE = 1 << 12;
    public static Object values;
}

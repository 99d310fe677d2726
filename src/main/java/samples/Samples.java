package samples;

public class Samples {
    public static long[] values;
}

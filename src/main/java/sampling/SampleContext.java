package sampling;

public class SampleContext {
    public static double scale;
}

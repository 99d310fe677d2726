package math;

public class Sampler {
    public static double scale;
}

package common.math;

public class Interpolation {
    /** The value delta of the way from start to end. */
    public static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}

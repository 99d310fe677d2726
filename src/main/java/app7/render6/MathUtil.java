package app7.render6;

public class MathUtil {
    public MathUtil() {
    }

    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /** Linear interpolation from start (delta 0) to end (delta 1). */
    public static double lerp(float delta, double start, double end) {
        return start + delta * (end - start);
    }
}

package app7.render6;

public class MathUtil {
    public static double sqrtResult;
    public static double atan2Result;
    public static Object lerpResult;

    public MathUtil() {
    }

    public static double sqrt(double value) {
        return sqrtResult;
    }

    public static double atan2(double value, double second) {
        return atan2Result;
    }

    public static Object lerp(float value, double second, float third) {
        return lerpResult;
    }
}

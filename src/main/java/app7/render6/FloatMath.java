package app7.render6;

public class FloatMath {
    public static double sinResult;

    public FloatMath() {
    }

    public static double sin(float value) {
        return sinResult;
    }
}

package app7.render6;

public class FloatMath {
    public FloatMath() {
    }

    public static float sin(float value) {
        return (float) Math.sin(value);
    }
}

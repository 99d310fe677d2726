package app.render6;

/**
 * Float helpers for models and screens.
 */
public class MathHelper {

    public static float sin(float angle) {
        return (float) Math.sin(angle);
    }

    public static float cos(float angle) {
        return (float) Math.cos(angle);
    }

    public static float sqrt(int value) {
        return (float) Math.sqrt(value);
    }

    public static int ceil(float value) {
        int truncated = (int) value;
        return value > truncated ? truncated + 1 : truncated;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** The fractional part brought into [0, 1); for example wrap(-0.25F) is 0.75F. */
    public static float wrap(float value) {
        return value - (float) Math.floor(value);
    }

    /** The row-major grid cell number as a list index; a negative cell counts back from zero. */
    public static int toIndex(int value) {
        return Math.abs(value);
    }

    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}

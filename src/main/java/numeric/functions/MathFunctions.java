package numeric.functions;

public class MathFunctions {
    // Height of the sun at the angle f: 1 at noon (0), -1 at midnight (pi).
    public static float smooth(float f) {
        return (float) Math.cos(f);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}

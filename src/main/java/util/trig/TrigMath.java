package util.trig;

public class TrigMath {
    /** The sine of an angle in radians, in float precision. */
    public static float sin(float angle) {
        return (float) Math.sin(angle);
    }
}

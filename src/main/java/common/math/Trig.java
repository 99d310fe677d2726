package common.math;

public class Trig {
    public static float cos(float angle) {
        return (float) Math.cos(angle);
    }
}

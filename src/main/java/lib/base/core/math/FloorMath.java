package lib.base.core.math;

public class FloorMath {
    /** The largest int not above the value. */
    public static int floor(double value) {
        return MathUtil.floor(value);
    }
}

package common.shared.core.math;

public class FloorMath {
    /** The largest int not greater than the value: 3.7 gives 3, -0.5 gives -1. */
    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}

package core.base.common.math;

public class TimeIndex {
    private static int toIndex;

    public static int toIndex(double d) {
        return toIndex;
    }
}

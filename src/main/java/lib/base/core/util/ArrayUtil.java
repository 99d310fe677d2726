package lib.base.core.util;

public class ArrayUtil {
    private static int floorToInt;

    public static int floorToInt(double d) {
        return floorToInt;
    }
}

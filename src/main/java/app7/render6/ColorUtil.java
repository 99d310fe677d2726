package app7.render6;

public class ColorUtil {
    public static Object toRgbResult;

    public ColorUtil() {
    }

    public static Object toRgb(float value, float second, float third) {
        return toRgbResult;
    }
}

package app.render6;

public class ColorUtil {
    public static int hsvToRgb(float f, float f2, float f3) {
        return 0;
    }
}

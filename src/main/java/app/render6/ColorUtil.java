package app.render6;

import java.awt.Color;

public class ColorUtil {
    public static int hsvToRgb(float f, float f2, float f3) {
        return Color.HSBtoRGB(f, f2, f3) & 0xFFFFFF;
    }
}

package app7.render6;

public class ColorUtil {
    public ColorUtil() {
    }

    /** Packs red, green and blue in 0..1 into 0xRRGGBB. */
    public static int toRgb(float red, float green, float blue) {
        return Math.round(red * 255.0F) << 16 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
    }
}

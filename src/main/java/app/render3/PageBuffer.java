package app.render3;

/**
 * Reads and packs the channels of an ARGB colour, each channel 0 to 255.
 */
public class PageBuffer {
    public static float blue(int color) {
        return color & 0xFF;
    }

    public static float green(int color) {
        return (color >> 8) & 0xFF;
    }

    /** Packs alpha, red, green and blue, each 0 to 255, into one ARGB value. */
    public static int pack(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    public static float red(int color) {
        return (color >> 16) & 0xFF;
    }
}

package app.render4;

/**
 * Colour helpers for 32-bit colours, alpha in the top byte (ARGB).
 */
public class Colors {
    /** The ARGB colour as red, green, blue and alpha, each 0 to 1. */
    public static float[] toRgba(int argb) {
        return new float[] {(argb >> 16 & 0xFF) / 255.0F, (argb >> 8 & 0xFF) / 255.0F, (argb & 0xFF) / 255.0F, (argb >>> 24) / 255.0F};
    }

    /** The colour's red, green and blue with alpha set from 0 to 1; for example 0.5 gives 0x7F. */
    public static int withAlpha(int color, float alpha) {
        return (color & 0xFFFFFF) | ((int) (alpha * 255.0F) & 0xFF) << 24;
    }

    /** Each channel t parts a and the rest b: t 1 gives a, 0 gives b and 0.5 the middle colour. */
    public static int lerp(int a, int b, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = b >>> shift & 0xFF;
            int to = a >>> shift & 0xFF;
            result |= (Math.round(from + (to - from) * t) & 0xFF) << shift;
        }
        return result;
    }

    /** The two colours mixed, ratio parts of the first to the rest of the second. */
    public static int mix(int first, int second, float ratio) {
        return lerp(first, second, ratio);
    }

    /**
     * Where a texture of the given size sits in a box: scaled to fit whole, keeping its shape, and
     * centred. Gives x and y inside the box, then width and height.
     */
    public static float[] getDrawBounds(int textureWidth, int textureHeight, int boxWidth, int boxHeight) {
        float scale = Math.min((float) boxWidth / textureWidth, (float) boxHeight / textureHeight);
        float width = textureWidth * scale;
        float height = textureHeight * scale;
        return new float[] {(boxWidth - width) / 2.0F, (boxHeight - height) / 2.0F, width, height};
    }
}

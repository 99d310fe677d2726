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
}

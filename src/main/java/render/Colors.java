package render;

public class Colors {
    /** The colour (0xAARRGGBB) with its alpha scaled by the given level, 0 to 1. */
    public static int withAlpha(int color, float level) {
        int alpha = Math.round((color >>> 24) * Math.max(0.0F, Math.min(1.0F, level)));
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    public static class Dims {
        /** Caption text colour (0xAARRGGBB): opaque white, faded by withAlpha for hidden sprites. */
        public static final int LINE_HEIGHT = 0xFFFFFFFF;
    }
}

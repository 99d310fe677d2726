package app.render4;

import app.curve16.FontFaces;

public class ColorUtil {
    /** The colour with its alpha set from 0 to 1; see {@link Colors#withAlpha}. */
    public static int withAlpha(int color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    /** The colour's alpha from 0 to 1, the inverse of {@link #withAlpha}. */
    public static float alphaOf(int color) {
        return (color >>> 24) / 255.0F;
    }

    public static String[] wrap(String string, int i, FontFaces fontFaces) {
        return null;
    }
}

package render;

public class ColorUtil {
    /** The colour (0xAARRGGBB) faded in by time, 0 (invisible) to 1 (as given). */
    public static int fade(int color, float time) {
        return Colors.withAlpha(color, time);
    }
}

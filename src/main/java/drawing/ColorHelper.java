package drawing;

public class ColorHelper {
    /** The 0xRRGGBB color with the given opacity, 0 to 1, as 0xAARRGGBB. */
    public static int withAlpha(int rgb, float alpha) {
        return (int) (alpha * 255.0F) << 24 | rgb & 0xFFFFFF;
    }
}

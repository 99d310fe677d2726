package draw;

/**
 * ARGB colour arithmetic.
 */
public class ColorUtil {
    // The colour with its alpha multiplied by alpha (0..1).
    public static int withAlpha(int argb, float alpha) {
        int a = Math.round(((argb >>> 24) & 0xFF) * Math.max(0.0F, Math.min(1.0F, alpha)));
        return (a << 24) | (argb & 0xFFFFFF);
    }

    // Each channel t of the way from second to first: t = 1 gives first, t = 0 gives second.
    public static int mixColor(int first, int second, float t) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = (first >>> shift) & 0xFF;
            int b = (second >>> shift) & 0xFF;
            result |= (Math.round(b + (a - b) * t) & 0xFF) << shift;
        }
        return result;
    }

    // The largest rect with the source's proportions (sourceWidth by sourceHeight) that fits in a
    // width by height box, centred in it: { x offset, y offset, width, height }.
    public static float[] computeRect(float sourceWidth, float sourceHeight, int width, int height) {
        if (sourceWidth <= 0.0F || sourceHeight <= 0.0F) {
            return new float[] { 0.0F, 0.0F, width, height };
        }
        float scale = Math.min(width / sourceWidth, height / sourceHeight);
        float w = sourceWidth * scale;
        float h = sourceHeight * scale;
        return new float[] { (width - w) / 2.0F, (height - h) / 2.0F, w, h };
    }
}

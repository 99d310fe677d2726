package render4;

/** Colour helpers for 32-bit ARGB colours, beside those of app.render4.Colors. */
public class Colors extends app.render4.Colors {
	/** The colour with its alpha lowered by the given share; for example 0.1 keeps nine tenths. */
	public static int fade(int color, float amount) {
		int alpha = color >>> 24;
		return withAlpha(color, alpha * (1.0F - amount) / 255.0F);
	}

	/** Each channel t parts a and the rest b: 1 gives a, 0 gives b. */
	public static int lerp(int a, int b, float t) {
		int result = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			int from = b >>> shift & 0xFF;
			int to = a >>> shift & 0xFF;
			result |= ((int) (from + (to - from) * t) & 0xFF) << shift;
		}
		return result;
	}
}

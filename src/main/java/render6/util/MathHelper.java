package render6.util;

public class MathHelper {
	/**
	 * Magnitude of value, never negative.
	 */
	public static float magnitude(float value) {
		return Math.abs(value);
	}
}

package render6.util;

public class MathUtil {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, int start, int end) {
		return start + delta * (end - start);
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static double lerp(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	/**
	 * Fractional part of value, value minus its floor, in [0, 1).
	 */
	public static float fract(float value) {
		return value - (float) Math.floor(value);
	}
}

package app7.util;

public class MathUtil {
	/**
	 * Angle in radians of the point (x, y), from -pi to pi.
	 */
	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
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
	public static double lerpDouble(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}

package navigation.math;

public class MathUtil {
	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/**
	 * Square root of value.
	 */
	public static double sqrt(double value) {
		return Math.sqrt(value);
	}

	/**
	 * Angle in radians of the point (x, y), from -pi to pi.
	 */
	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}
}

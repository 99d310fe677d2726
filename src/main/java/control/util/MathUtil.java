package control.util;

public class MathUtil {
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

	/**
	 * Bounds value to the range [min, max].
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}

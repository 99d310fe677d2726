package common.math;

public class MathHelper {
	/**
	 * Fractional part of value, value minus its floor, in [0, 1).
	 */
	public static double fract(double value) {
		return value - Math.floor(value);
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Bounds value to the range [min, max].
	 */
	public static double clamp(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}

	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}
}

package geom.math;

public class MathUtil {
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
	public static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Bounds value to the range [min, max].
	 */
	public static double clampDouble(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}
}

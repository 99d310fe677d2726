package app.common.core.math;

public class MathUtil {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int roundToInt(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int toSteps(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

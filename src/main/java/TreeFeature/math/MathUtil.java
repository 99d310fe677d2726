package TreeFeature.math;

public class MathUtil {
	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int toIndex(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int span(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

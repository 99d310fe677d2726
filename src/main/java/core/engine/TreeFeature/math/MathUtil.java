package core.engine.TreeFeature.math;

public class MathUtil {
	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}

	/**
	 * Rounds up, toward positive infinity.
	 */
	public static int up(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int toIndex(double value) {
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

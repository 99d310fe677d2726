package engine.base.TreeFeature.math;

public class MathUtil {
	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Lower bound of value: its whole part, rounding toward negative infinity.
	 */
	public static int lowerBound(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

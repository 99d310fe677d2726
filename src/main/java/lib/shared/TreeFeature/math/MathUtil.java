package lib.shared.TreeFeature.math;

public class MathUtil {
	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int toIndex(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Index of the whole number of entries in value, rounding toward negative infinity.
	 */
	public static int floorIndex(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

package app.util;

public class IndexMath {
	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int toIndex(float value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

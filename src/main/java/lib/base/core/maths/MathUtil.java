package lib.base.core.maths;

public class MathUtil {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int toIndex(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

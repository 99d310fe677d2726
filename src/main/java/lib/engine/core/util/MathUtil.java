package lib.engine.core.util;

public class MathUtil {
	/**
	 * Rounds toward negative infinity. For example, -1.5 truncates to -1 and is then lowered to
	 * -2. NaN gives 0.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		// Only negative non-integers fall below their truncation, so positive values and whole
		// numbers come back unchanged.
		return value < truncated ? truncated - 1 : truncated;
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
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}
}

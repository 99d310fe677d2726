package engine.core.common.math;

public class MathUtil {
	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floorToInt(double value) {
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

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int indexOf(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceilToInt(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int index(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceil(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Rounds down, toward negative infinity.
	 */
	public static int roundDown(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

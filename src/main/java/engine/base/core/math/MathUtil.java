package engine.base.core.math;

public class MathUtil {
	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceilIndex(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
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
	public static int indexOf(double value) {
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
	 * Rounds toward positive infinity.
	 */
	public static int ceilInt(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int scaleIndex(double value) {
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

	/**
	 * Whole number of entries in value, rounding toward negative infinity.
	 */
	public static int steps(double value) {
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
	 * Rounds to the nearest int, halves up.
	 */
	public static int roundToInt(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceil(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Rounds to the nearest whole step, halves up.
	 */
	public static int roundStep(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floorToInt(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

package lib.common.util.math;

public class MathUtil {
	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Sign of value: 1 if positive, -1 if negative, 0 otherwise.
	 */
	public static int sign(double value) {
		return value > 0 ? 1 : value < 0 ? -1 : 0;
	}

	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}

	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}
}

package base.util.core.math;

public class MathUtil {
	/**
	 * Whole part of the magnitude of value.
	 */
	public static int abs(double value) {
		return (int) Math.abs(value);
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
}

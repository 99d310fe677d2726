package support.math;

public class MathUtil {
	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

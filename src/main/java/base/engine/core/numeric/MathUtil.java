package base.engine.core.numeric;

public class MathUtil {
	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Rounds up, toward positive infinity.
	 */
	public static int roundUp(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}

	/**
	 * Index of the whole number of entries in value, rounding toward negative infinity.
	 */
	public static int floorIndex(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

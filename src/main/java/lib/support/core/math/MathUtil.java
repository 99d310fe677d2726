package lib.support.core.math;

public class MathUtil {
	/**
	 * Rounds up, toward positive infinity.
	 */
	public static int roundUp(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}
}

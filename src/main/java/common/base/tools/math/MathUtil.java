package common.base.tools.math;

public class MathUtil {
	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceiling(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}
}

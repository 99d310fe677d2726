package base.engine.common.util;

public class MathUtil {
	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceil(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}
}

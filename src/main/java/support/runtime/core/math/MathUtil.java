package support.runtime.core.math;

public class MathUtil {
	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceilIndex(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}
}

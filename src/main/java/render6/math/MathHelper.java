package render6.math;

public class MathHelper {
	/**
	 * Rounds toward positive infinity.
	 */
	public static int ceilInt(double value) {
		int truncated = (int) value;
		return value > truncated ? truncated + 1 : truncated;
	}
}

package render.chunk;

public class MathUtil {
	/**
	 * Rounds toward negative infinity.
	 */
	public static int floorInt(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

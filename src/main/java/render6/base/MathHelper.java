package render6.base;

public class MathHelper {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}
}

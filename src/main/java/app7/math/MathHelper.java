package app7.math;

public class MathHelper {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static int clampToRange(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}
}

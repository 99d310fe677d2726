package registry.math;

public class MathUtil {
	/**
	 * Square root of value.
	 */
	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}

	/**
	 * Bounds value to the range [min, max].
	 */
	public static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}
}

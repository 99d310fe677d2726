package util.math;

public class MathHelper {
	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}

	/**
	 * Square root of value.
	 */
	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}
}

package client.maths;

public class MathUtil {
	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}

	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}
}

package render6.math;

public class MathUtil {
	/**
	 * The sine of an angle in radians.
	 */
	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	/**
	 * The cosine of an angle in radians.
	 */
	public static float cos(float value) {
		return (float) Math.cos(value);
	}
}

package helpers.math;

public class MathUtil {
	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}
}

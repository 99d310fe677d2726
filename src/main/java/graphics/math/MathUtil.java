package graphics.math;

public class MathUtil {
	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}
}

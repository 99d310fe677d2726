package app.render6.math;

public class MathUtil {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}

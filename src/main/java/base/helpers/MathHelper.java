package base.helpers;

public class MathHelper {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}

	/**
	 * Bounds value to the range [min, max].
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Bounds value to the range [min, max].
	 */
	public static double clamp(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}
}

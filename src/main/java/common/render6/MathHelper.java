package common.render6;

public class MathHelper {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static double clamp(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Bounds value to the range [0, 10].
	 */
	public static float clamp(float value) {
		return value < 0 ? 0 : value > 10 ? 10 : value;
	}

	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}
}

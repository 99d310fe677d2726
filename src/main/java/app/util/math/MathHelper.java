package app.util.math;

import java.util.Random;

public class MathHelper {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Random int from min to max, both included.
	 */
	public static int randomInRange(Random random, int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}
}

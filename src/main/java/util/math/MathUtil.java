package util.math;

import java.util.Random;

public class MathUtil {
	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}

	/**
	 * Cosine of an angle in radians.
	 */
	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}

	/**
	 * Bounds value to the range [0, max].
	 */
	public static float clamp(float value, float max) {
		return value < 0 ? 0 : value > max ? max : value;
	}

	/**
	 * Bounds value to the range [min, max].
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * Sine of an angle in radians.
	 */
	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	/**
	 * Rounds toward negative infinity.
	 */
	public static int floor(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static double lerp(float delta, double start, double end) {
		return start + delta * (end - start);
	}

	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, int start, int end) {
		return start + delta * (end - start);
	}

	/**
	 * Square root of value.
	 */
	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}

	/**
	 * Interpolates between two angles in degrees along the shorter way round.
	 */
	public static float lerpAngle(float delta, float start, float end) {
		float diff = (end - start) % 360;
		if (diff >= 180) {
			diff -= 360;
		}
		if (diff < -180) {
			diff += 360;
		}
		return start + delta * diff;
	}

	/**
	 * Distance of x from the centre, 0 at x = 0.
	 */
	public static int falloff(int x) {
		return Math.abs(x);
	}

	/**
	 * Random int from min to max, both included.
	 */
	public static int randomInt(Random random, int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}

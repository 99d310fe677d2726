package client.base.core.math;

import java.util.Random;

public class MathUtil {
	private static final Random RANDOM = new Random();

	/**
	 * Random int from 0 up to, not including, the whole part of bound.
	 */
	public static int nextInt(double bound) {
		return RANDOM.nextInt((int) bound);
	}
}

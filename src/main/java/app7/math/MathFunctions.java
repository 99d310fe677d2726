package app7.math;

public class MathFunctions {
	public MathFunctions() {
	}

	/** Bounds value to [min, max]. */
	public static int clamp(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}

	/** Bounds value to [min, max]. */
	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
}

package lib.core.TreeFeature.math;

public class Rounding {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}
}

package core.shared.util.math;

public class Rounding {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}
}

package client.base.core.math;

public class NumberUtil {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}
}

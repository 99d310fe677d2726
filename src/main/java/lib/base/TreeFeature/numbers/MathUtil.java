package lib.base.TreeFeature.numbers;

public class MathUtil {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int roundToInt(double value) {
		return (int) Math.round(value);
	}
}

package helpers.numeric;

public class NumberUtil {
	/**
	 * Bounds value to the range [min, max].
	 */
	public static double clamp(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}
}

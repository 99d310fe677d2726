package modes.render;

public class MathUtil {
	/**
	 * Square root of value.
	 */
	public static double sqrt(double value) {
		return Math.sqrt(value);
	}
}

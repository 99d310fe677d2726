package engine.client.TreeFeature.math;

public class NumberUtil {
	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}
}

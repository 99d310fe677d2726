package engine.client.core.util;

public class MathHelper {
	/**
	 * Drops the fraction of value, as a cast to int does.
	 */
	public static int toInt(double value) {
		return (int) value;
	}
}

package engine.client.render.math;

public class MathHelper {
	/**
	 * Rounds to the nearest int, halves up.
	 */
	public static int roundToInt(double value) {
		return (int) Math.round(value);
	}
}

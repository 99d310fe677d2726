package app7.math;

public class MathUtil {
	/**
	 * Angle in radians of the point (x, y), from -pi to pi.
	 */
	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}
}

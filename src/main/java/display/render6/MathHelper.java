package display.render6;

public class MathHelper {
	/**
	 * Wraps an angle in degrees into [-180, 180).
	 */
	public static float wrapAngle(float degrees) {
		float wrapped = degrees % 360;
		if (wrapped >= 180) {
			wrapped -= 360;
		}
		if (wrapped < -180) {
			wrapped += 360;
		}
		return wrapped;
	}
}

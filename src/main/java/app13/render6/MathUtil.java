package app13.render6;

public class MathUtil {
	/**
	 * Value multiplied by itself.
	 */
	public static float square(float value) {
		return value * value;
	}

	/**
	 * Interpolates between two angles in degrees along the shorter way round.
	 */
	public static float lerpAngle(float delta, float start, float end) {
		float diff = (end - start) % 360;
		if (diff >= 180) {
			diff -= 360;
		}
		if (diff < -180) {
			diff += 360;
		}
		return start + delta * diff;
	}
}

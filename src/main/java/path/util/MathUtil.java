package path.util;

public class MathUtil {
	/**
	 * Interpolates linearly from start (delta 0) to end (delta 1).
	 */
	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}

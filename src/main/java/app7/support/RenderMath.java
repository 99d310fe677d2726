package app7.support;

public class RenderMath {
	public RenderMath() {
	}

	/** Bounds value to [min, max]. */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
}

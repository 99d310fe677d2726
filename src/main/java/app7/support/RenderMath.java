package app7.support;

public class RenderMath {
	public static float clampResult;

	public RenderMath() {
	}

	public static float clamp(float value, float second, float third) {
		return clampResult;
	}
}

package support.math;

public class Interpolation {
	public static double lerpResult;

	public Interpolation() {
	}

	public static double lerp(double value, double second, double third) {
		return lerpResult;
	}
}

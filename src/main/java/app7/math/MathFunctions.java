package app7.math;

public class MathFunctions {
	public static double clampResult;

	public MathFunctions() {
	}

	public static double clamp(double value, double second, double third) {
		return clampResult;
	}
}

package shared.numeric;

public class Periodic {
	public static double wrapResult;

	public Periodic() {
	}

	public static double wrap(double value, double second) {
		return wrapResult;
	}
}

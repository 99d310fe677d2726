package lib.base.core.util;

public class MathFunctions {
	private static int floor;

	public static int floor(double d) {
		return floor;
	}
}

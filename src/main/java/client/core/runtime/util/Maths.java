package client.core.runtime.util;

public class Maths {
	public static int floorToInt(double value) { return 0; }
}

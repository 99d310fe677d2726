package app9.curve9;

public class Ranges {
	private static Object defaults;

	public static Object defaults() {
		return defaults;
	}
}

package app.search2;

public class PathDebug {
	private static boolean value;

	public static boolean getValue() { return value; }
}

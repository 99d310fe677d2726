package app.search4;

public class Geometry3 {
	public static Object identity() { return null; }
}

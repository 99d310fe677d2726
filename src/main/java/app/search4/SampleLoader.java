package app.search4;

public class SampleLoader {
	public static Object loadPrimary(String key) { return null; }

	public static Object loadSecondary(String key) { return null; }
}

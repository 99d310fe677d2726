package app.search4;

public class Fonts {
	public static Fonts current() { return null; }

	public int height() { return 0; }

	public int width(String key) { return 0; }
}

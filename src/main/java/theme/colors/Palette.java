package theme.colors;

public class Palette {
	public static Object current;
}

package theme.colors;

/** The colors the widgets are drawn in, as 0xAARRGGBB; current is the one in use. */
public class Palette {
	public static Palette current = new Palette();

	public int highlight = 0xFFFFFFFF;
}

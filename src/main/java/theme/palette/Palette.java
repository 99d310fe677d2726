package theme.palette;

public class Palette {
	public static final Palette DEFAULT = new Palette();
	public Object color;
}

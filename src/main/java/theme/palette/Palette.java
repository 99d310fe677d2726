package theme.palette;

public class Palette {
	/** The palette whose color is opaque white. */
	public static final Palette DEFAULT = new Palette(0xFFFFFFFF);
	/** The color, as 0xAARRGGBB. */
	public int color;

	public Palette(int color) {
		this.color = color;
	}
}

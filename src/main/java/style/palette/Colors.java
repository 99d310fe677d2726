package style.palette;

public enum Colors {
	ACCENT(0xFFFFFF),
	BACKGROUND(0x000000),
	HIGHLIGHT(0xFFFFFF);

	/** The color as 0xRRGGBB. */
	public final int rgb;

	Colors(int rgb) {
		this.rgb = rgb;
	}
}

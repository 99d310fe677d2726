package ui.theme;

public enum Theme {
	HIGHLIGHT(0xFFFFFF),
	PALETTE(0x000000);

	/** The color as 0xRRGGBB. */
	public final int color;

	Theme(int color) {
		this.color = color;
	}
}

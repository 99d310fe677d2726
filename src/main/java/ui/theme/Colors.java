package ui.theme;

public class Colors {
	/** The line color of plain menus: the theme's palette color. */
	public static final class Palette {
		public static final int primary = Theme.PALETTE.color;
	}

	/** The line color of highlighted menus: the theme's highlight color. */
	public static final class Highlight {
		public static final int primary = Theme.HIGHLIGHT.color;
	}
}

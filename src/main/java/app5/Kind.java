package app5;

public class Kind {
	public net.minecraft.util.text.ITextComponent createText;

	public Kind() {
	}

	public static net.minecraft.util.text.ITextComponent createText(Kind kind) {
		return kind.createText;
	}

	/** Draws the font's text in the style at x, y; the drawing is the host's, so it does nothing here. */
	public static void draw(Kind kind, Object style, int x, int y) {
	}
}

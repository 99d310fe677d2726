package render7;

import app.render7.TextRenderer;
import app7.PathBuilder;
import app7.SortedIndex;

/**
 * The screen a list entry is drawn on: the scrolling list it sits in and the font its text lines
 * are drawn with.
 */
public class RenderContext {
	private final SortedIndex<?> input;
	private final Font font;

	public RenderContext(SortedIndex<?> input, TextRenderer textRenderer) {
		this.input = input;
		this.font = new Font(textRenderer);
	}

	public static SortedIndex<?> getInput(RenderContext renderContext) {
		return renderContext.input;
	}

	/** The font of an entry's name line. */
	public static Font getNameFont(RenderContext renderContext) {
		return renderContext.font;
	}

	/** The font of an entry's second line. */
	public static Font getHeaderFont(RenderContext renderContext) {
		return renderContext.font;
	}

	/** The font of an entry's count line. */
	public static Font getValueFont(RenderContext renderContext) {
		return renderContext.font;
	}

	/** Draws a line of text at a position in a colour. */
	public static class Font {
		private final TextRenderer textRenderer;

		public Font(TextRenderer textRenderer) {
			this.textRenderer = textRenderer;
		}

		public int drawString(PathBuilder builder, String text, int x, int y, int color) {
			return this.textRenderer.drawText(builder, text, x, y, color);
		}
	}
}

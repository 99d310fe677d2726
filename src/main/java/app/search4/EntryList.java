package app.search4;

import app.render7.TextRenderer;
import app7.PathBuilder;
import net.minecraft.util.text.ITextComponent;

public class EntryList {
	/** The client the list is shown in. */
	public app.animation.curve.GameContext minecraft;
	public Client renderer;

	/** The client parts the list's entries draw with: the text renderer. */
	public static class Client {
		public TextRenderer text;
	}

	/** Draws the text with its shadow, centred horizontally on x, with its top at y. */
	public void drawText(PathBuilder matrices, TextRenderer font, ITextComponent text, int x, int y, int color) {
		String string = text.getString();
		font.drawTextWithShadow(matrices, string, (float) (x - font.getStringWidth(string) / 2), y, color, false);
	}
}

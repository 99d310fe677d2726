package gui.screen;

public class BaseScreen {
    /** Draws the text at (x, y) in the given font, wrapped to lines no wider than maxWidth. */
    public void drawString(app7.PathBuilder stack, text.Font font, net.minecraft.util.text.ITextComponent text, int x, int y, int maxWidth) {
        font.drawTextLine(stack, text, x, y, maxWidth);
    }
}

package app.curve9;

import app.animation.curve.GameContext;
import app.curve6.Scorer2;
import app.render7.TextRenderer;
import app7.PathBuilder;

/** The list of a settings screen, under the name its entries know it by. */
public class SeriesRenderer extends Screen {
    public SeriesRenderer(Scorer2 model3, GameContext context) {
        super(model3, context);
    }

    /** Draws the text with its shadow at (x, y) in the colour, as the entries of the list do. */
    public void drawText(PathBuilder matrices, TextRenderer font, String text, int x, int y, int color) {
        font.drawTextWithShadow(matrices, text, x, y, color, false);
    }
}

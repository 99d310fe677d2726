package render2;

import app.curve19.TexturedWidget;
import app.render.curve.GuiRenderer;
import app3.Widget;
import app7.PathBuilder;

/**
 * The accept button of an entry: a 15 by 15 square 215 pixels in, 5 down, drawn from the left half
 * of its 37 by 18 icon sheet, the right half while the mouse is over it.
 */
public class TitleWidget extends Widget {
    public TexturedWidget texturedWidget;
    /** The index of the entry last accepted, -1 before any. */
    public int acceptedIndex = -1;

    public TitleWidget() {
        this(null);
    }

    public TitleWidget(TexturedWidget texturedWidget) {
        super(15, 15, 215, 5);
        this.texturedWidget = texturedWidget;
    }

    @Override
    public void select(int i) {
        this.acceptedIndex = i;
    }

    @Override
    public void paint(PathBuilder pb, int clickX, int clickY, boolean highlight) {
        GuiRenderer.blit(pb, clickX, clickY, 0, highlight ? 19.0F : 0.0F, 0.0F, 18, 18, 37, 18);
    }
}

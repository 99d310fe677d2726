package app.text.layout;

import java.util.ArrayList;
import java.util.List;

import app.curve5.CurveFitter2;
import app7.PathBuilder;
import app.curve15.RenderTask;
import net.minecraft.util.text.ITextComponent;
import text.Font;

/**
 * A screen laid out in rows: it holds its buttons, its size and its font; rows are 13 pixels
 * apart, starting 40 pixels from the top.
 */
public abstract class AbstractCurveInterpolator {
    protected final List<Object> children = new ArrayList<>();
    protected int width;
    protected int height;
    protected Font font;

    public abstract void init();

    // Draws the buttons that are NarratableButtons, in the order they were added.
    public void render(PathBuilder pathBuilder, int mouseX, int mouseY, float partialTicks) {
        for (Object child : children) {
            if (child instanceof NarratableButton) {
                ((NarratableButton) child).render(pathBuilder, mouseX, mouseY, partialTicks);
            }
        }
    }

    public void tick() {
    }

    public void sampleCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public abstract void updateScroll(RenderTask renderTask, CurveFitter2 curveFitter2);

    protected <T> T addButton(T button) {
        children.add(button);
        return button;
    }

    // The y of row n.
    protected int dp(int row) {
        return 40 + row * 13;
    }

    // The screen has no backdrop of its own to draw.
    public void renderBackground(PathBuilder pathBuilder) {
    }

    // Draws text so that its middle is at x.
    public static void drawCenteredString(PathBuilder pathBuilder, Font font, ITextComponent text, int x, int y, int color) {
        font.drawTextLine(pathBuilder, text, x - font.width(text) / 2, y, color);
    }
}

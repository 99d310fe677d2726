package app.animation.curve;

import app.render.curve.GuiRenderer;

/**
 * The screen's drawing state: the renderer that draws from now on (a list widget sets its
 * background one before drawing the rows).
 */
public class GuiState {
    private GuiRenderer state;

    public void setState(GuiRenderer state) {
        this.state = state;
    }
}

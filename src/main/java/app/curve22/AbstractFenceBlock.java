package app.curve22;

import app.curve11.CodecWrapper;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search.TextStyle;

public abstract class AbstractFenceBlock {
    /** Whether the block stands raised, and the style it was made with. */
    protected final boolean raised;
    protected final TextStyle style;

    protected AbstractFenceBlock(boolean raised, TextStyle style) {
        this.raised = raised;
        this.style = style;
    }

    public abstract CodecWrapper getWallShape(boolean flag);

    public void render(RenderTask task, CurveFitter2 fitter) {
    }

    public void computeOcclusion(RenderTask task, CurveFitter2 fitter) {
    }
}

package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class RenderBase extends render.RenderBase {
    public RenderBase() {
    }

    public RenderBase(app.Header header) {
        super(header);
    }

    public abstract void search(RenderTask renderTask, CurveFitter2 curveFitter2);
}

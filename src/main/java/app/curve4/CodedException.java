package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class CodedException {
    public abstract void layout(RenderTask ctx, CurveFitter2 config);
}

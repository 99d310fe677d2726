package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class Chunk3 {
    public abstract void traceRay(RenderTask task, CurveFitter2 cr);
}

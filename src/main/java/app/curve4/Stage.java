package app.curve4;

import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public abstract class Stage<T, U> {
    public abstract void advance(RenderTask paramRenderTask, CurveFitter2 paramCurveFitter2);
}

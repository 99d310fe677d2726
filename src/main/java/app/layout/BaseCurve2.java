package app.layout;

import app.search.sorted.BlockState;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

public abstract class BaseCurve2 {
    public abstract float adjust(BlockState blockState, float value);

    public abstract void fillSegment(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract boolean isActive();
}

package app.curve6;

import app.curve5.CurveFitter2;
import engine.task.counter.MutableCounter;
import app.curve5.Point2;
import app.curve15.RenderTask;

public abstract class Segment {
    public abstract void compute(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract MutableCounter getCounter();

    public abstract long getDuration();

    public abstract Point2 getLocator();
}

package app.search3;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class AbstractTrack {
    public void process(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}

package spline;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import fitting.CurveFitter;

public class BaseTask<T, U, V, W> {
    public void initialize() {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(RenderTask renderTask, CurveFitter source) {
        SplineInterpolator.create(this, renderTask);
    }
}

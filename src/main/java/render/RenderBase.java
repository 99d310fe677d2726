package render;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import fitting.CurveFitter;

public class RenderBase {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter bounds) {
        SplineInterpolator.create(this, task);
    }
}

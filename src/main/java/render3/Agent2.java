package render3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Agent2 {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

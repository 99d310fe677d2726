package app.curve10;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BoundingBox {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void draw(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

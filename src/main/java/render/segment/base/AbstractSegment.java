package render.segment.base;

import app.curve7.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.Anchor;

public class AbstractSegment {
    public Bounds bounds;
    public Bounds bounds1;

    public AbstractSegment() {
    }

    public AbstractSegment(Bounds bounds, Bounds bounds1) {
        this.bounds = bounds;
        this.bounds1 = bounds1;
    }

    public boolean matches(Anchor anchor) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

package spline;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BaseTask2<T, U, V, W> {
    public void init() {
    }

    public void process(Buffer buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask region, CurveFitter2 curve) {
        SplineInterpolator.create(this, region);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(RenderTask paramRenderTask, Bounds2 paramBounds) {
        SplineInterpolator.create(this, paramRenderTask);
    }
}

package spline;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BaseTask2<T, U, V, W> {
    public Class classValue;
    public Class classValue1;
    public Class classValue2;
    public Class classValue3;

    public BaseTask2() {
    }

    public BaseTask2(Class classValue, Class classValue1, Class classValue2, Class classValue3) {
        this.classValue = classValue;
        this.classValue1 = classValue1;
        this.classValue2 = classValue2;
        this.classValue3 = classValue3;
    }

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

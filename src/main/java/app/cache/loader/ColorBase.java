package app.cache.loader;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class ColorBase {
    public Object objectValue;
    public float value;
    public float second;
    public float third;
    public float fourth;

    public ColorBase() {
    }

    public ColorBase(Object objectValue) {
        this.objectValue = objectValue;
    }

    public ColorBase(float value, float second, float third, float fourth) {
        this.value = value;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

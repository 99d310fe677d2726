package app.curve10;

import app.curve11.RenderTarget;
import app.curve11.ValueSource;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BaseRenderer {
    public RenderTarget renderTarget;
    public int second;

    public BaseRenderer() {
    }

    public BaseRenderer(RenderTarget renderTarget, int second) {
        this.renderTarget = renderTarget;
        this.second = second;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isInRange(int x, int y) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fillCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
        SplineInterpolator.create(this, renderTask);
    }

    public double evaluate(int index, ValueSource source) {
        return 0.0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fillValues(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** The renderers known by id, an id being the place in this list. */
    public static final java.util.List<BaseRenderer> REGISTRY = new java.util.ArrayList<>();

    /** The renderer with the given id, or null when there is none. */
    public static BaseRenderer of(int id) {
        return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null;
    }
}

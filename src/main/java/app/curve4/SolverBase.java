package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.fitting.CurveFitter;

public abstract class SolverBase {
    public abstract boolean checkReady();

    public void reset5() {
    }

    public void interpolate2(RenderTask path, CurveFitter2 fitter) {
    }

    public void onClose() {
    }

    public void render(RenderTask plot, CurveFitter fn) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate2(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

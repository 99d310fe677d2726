package app.sampling;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public interface Decodable {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Implementations cut it into segments.
     */
    default void interpolateCurve(RenderTask task, CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

package app.curve11;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/**
 * Base of the errors a search raises; it walks the shared table like the searches do.
 */
public class SearchError extends RuntimeException {

    public SearchError(String message) {
        super(message);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void searchSorted(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

package app.curve8;

import app.curve18.DomNode;

/**
 * Converts an arbitrary object into a DomNode.
 */
public interface Encoder3 {
    DomNode encode(Object object);

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void smooth(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

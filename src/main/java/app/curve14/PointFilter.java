package app.curve14;

import app3.Entity;

public interface PointFilter {


/**
 * Accept and reject are separate checks on the same entity.
 */
boolean accept(  Entity entity);


boolean reject(  Entity entity);

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void render(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

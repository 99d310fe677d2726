package app.curve16;

import app.curve5.CurveFitter2;

/**
 * A transform pipeline whose steps its subclass adds in build, as the other pipelines do.
 */
public abstract class BaseRenderer4 extends TransformPipeline {

    /**
     * Walks the shared table for the given path; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void partition(app.curve15.Path6 path, app.curve5.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, path);
    }
}

package scene;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.PathBuilder;
import app.curve5.CurveFitter2;
import app.render4.Accumulator;

public class SceneFactory<T> {
    /** The conditions the built function is given. */
    private final java.util.List<app.render2.ItemFilter> conditions = new java.util.ArrayList<>();

    /** The conditions gathered so far, in the order they were added. */
    public app.render2.ItemFilter[] toArray() {
        return this.conditions.toArray(new app.render2.ItemFilter[0]);
    }

    public Accumulator getSource() {
        return null;
    }

    public SceneFactory self() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void flatten(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

package scene;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.PathBuilder;
import app.curve5.CurveFitter2;
import app.render4.Accumulator;

public class SceneFactory<T> {
    public Accumulator getSource() {
        return null;
    }

    public PathBuilder self() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void flatten(RenderTask batch, CurveFitter2 curve) {
        SplineInterpolator.create(this, batch);
    }
}

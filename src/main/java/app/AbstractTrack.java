package app;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import geometry.Bounds2;
import layers.LayerKind;

public class AbstractTrack {
    public boolean matches(LayerKind other) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(RenderTask renderer, Bounds2 dt) {
        SplineInterpolator.create(this, renderer);
    }
}

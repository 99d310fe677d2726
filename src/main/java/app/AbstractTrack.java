package app;

import app.curve14.Constants;
import app.curve7.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import geometry.Bounds2;
import layers.LayerKind;

public class AbstractTrack {
    public String string;
    public String string1;
    public boolean third;
    public Bounds bounds;
    public Bounds bounds4;
    public Constants constants;

    public AbstractTrack() {
    }

    public AbstractTrack(String string, String string1, boolean third, Bounds bounds, Bounds bounds4, Constants constants) {
        this.string = string;
        this.string1 = string1;
        this.third = third;
        this.bounds = bounds;
        this.bounds4 = bounds4;
        this.constants = constants;
    }

    public boolean matches(LayerKind other) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(RenderTask task, Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }
}

package app.curve11;

import app.curve21.Config;
import app.ValueHolder;
import app.cache.loader.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search2.BlockReader;
import app2.Context;
import app6.Cursor;

public class Population {
    /** The chances every item draws on, shared by all of them. */
    protected static final java.util.Random random = new java.util.Random();

    public Config config;

    public Population() {
    }

    public Population(Config config) {
        this.config = config;
    }

    public ValueHolder<Cursor> buildMesh(Context context, Entity entity, BlockReader reader) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void walkPath(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

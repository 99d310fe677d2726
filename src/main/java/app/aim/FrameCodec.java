package app.aim;

import app.cache.loader.Cursor;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class FrameCodec extends Painter3 {
    public Cursor findSpec(int index) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

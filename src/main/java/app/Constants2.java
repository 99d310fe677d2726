package app;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Constants2<T> {
    public static class Buffers {
    }

    public static class VarInts {
    }

    public Class<? extends Constants2> getTypeClass() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

package app.curve10;

import app.render5.Handler;
import app.curve13.Buffer;
import app.curve5.CurveFitter2;

public class Registry<T, U, V, W> {
    public void registerHandlers() {
    }

    public void attachPlugins(Buffer buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void layoutItems(app.curve15.RenderTask task, CurveFitter2 stack) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void refresh(app4.Partition.RenderTask delegate, CurveFitter2 fitter) {
        SplineInterpolator.create(this, delegate);
    }

    public Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}

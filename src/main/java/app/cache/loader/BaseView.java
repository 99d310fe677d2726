package app.cache.loader;

import app.curve13.EventBus;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BaseView {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawSeries(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public EventBus channel;

    public void setChannel(EventBus eventBus) {
        this.channel = eventBus;
    }
}

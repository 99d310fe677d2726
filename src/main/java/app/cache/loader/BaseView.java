package app.cache.loader;

import app.animation.curve.ChartBuilder;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/** A panel whose series are drawn by drawSeries; the rest is the panel's. */
public class BaseView extends BasePanel {
    public BaseView(ChartBuilder chartBuilder) {
        super(chartBuilder);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawSeries(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

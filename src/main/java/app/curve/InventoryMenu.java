package app.curve;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class InventoryMenu {
    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawLayer(RenderTask task, CurveFitter2 viewport) {
        SplineInterpolator.create(this, task);
    }
}

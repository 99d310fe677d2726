package curve10;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import curve13.Buffer3;
import curve5.Bounds2;
import platform.service.search5.Feature;

public class BaseTask2<T, U, V, W> {
    public void registerHandlers() {
    }

    public void registerFeature(Feature feature) {
    }

    public void installPlugin(Buffer3 buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolatePath(RenderTask task, Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }
}

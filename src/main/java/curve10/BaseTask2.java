package curve10;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import curve13.Buffer3;
import curve5.Bounds2;
import platform.service.search5.Feature;

public class BaseTask2<T, U, V, W> {
    public Class classValue;
    public Class classValue1;
    public Class classValue2;
    public Class classValue3;

    public BaseTask2() {
    }

    public BaseTask2(Class classValue, Class classValue1, Class classValue2, Class classValue3) {
        this.classValue = classValue;
        this.classValue1 = classValue1;
        this.classValue2 = classValue2;
        this.classValue3 = classValue3;
    }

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

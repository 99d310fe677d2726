package app3.search2;

import app.curve10.SplineInterpolator;
import app.curve5.Bounds2;
import app4.Partition;

public class LoadException {
    /** What the constructor was given, in order. */
    public final Object[] arguments;

    public LoadException() {
        this.arguments = new Object[0];
    }

    public LoadException(String string) {
        this.arguments = new Object[] {string};
    }

    public LoadException(String string, Object objectValue) {
        this.arguments = new Object[] {string, objectValue};
    }

    public void interpolate(Partition.RenderTask task, Bounds2 bounds) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, task);
    }
}

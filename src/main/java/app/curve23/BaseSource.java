package app.curve23;

import app.curve15.RenderTask;
import app.curve20.AudioSink;
import app.curve5.CurveFitter2;
import app.curve5.Point2;
import java.io.IOException;

public abstract class BaseSource {
    public abstract void writeTo(AudioSink sink) throws IOException;

    /** Who the data belongs to, or null; a subclass gives it under one of the two names. */
    public Point2 getOwner() {
        return getSource();
    }

    public Point2 getSource() {
        return getOwner();
    }

    /** Number of bytes the source holds; a subclass gives it under one of the two names. */
    public long size() {
        return getLength();
    }

    public long getLength() {
        return size();
    }

    public void sortRange(RenderTask task, CurveFitter2 fitter) {
    }

    public void decodeInto(RenderTask task, CurveFitter2 fitter) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void decodeInto(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

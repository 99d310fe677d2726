package search;

import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.UUID;

public interface Stage2 {
    default void begin(Buffer buffer, UUID sprite) {
    }

    default void finish(Buffer buffer, UUID sprite) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void process(RenderTask task, CurveFitter2 bounder) {
        SplineInterpolator.create(this, task);
    }
}

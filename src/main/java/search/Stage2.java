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

    /** A player joins the connection the buffer belongs to; nothing is kept by default. */
    default void addPlayer(Buffer buffer, UUID player) {
    }

    /** A player leaves the connection the buffer belongs to. */
    default void removePlayer(Buffer buffer, UUID player) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void process(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

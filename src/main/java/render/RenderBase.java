package render;

import app.Header;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import fitting.CurveFitter;

public class RenderBase {
    public Header header;

    public RenderBase() {
    }

    public RenderBase(Header header) {
        this.header = header;
    }

    /** The renderer this one was attached to, if any. */
    private RenderBase owner;

    public RenderBase getOwner() {
        return this.owner;
    }

    public void attach(RenderBase owner) {
        this.owner = owner;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter bounds) {
        SplineInterpolator.create(this, task);
    }
}

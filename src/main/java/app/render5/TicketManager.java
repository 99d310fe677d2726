package app.render5;

import java.util.concurrent.Executor;

/**
 * The ticket store under the other name some of its users know it by; all of it is Store3's.
 */
public abstract class TicketManager extends Store3 {
    public TicketManager(Executor executor, Executor executor2) {
        super(executor, executor2);
    }

    /** Walks the shared table for the given pass; this hands the store over whole. */
    public void propagateLevels(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

package app.curve4;

import app.curve15.RenderTask;
import app.curve22.Mob;
import app.fitting.CurveFitter;

/**
 * A goal that picks a target for its mob: the target goal of {@link Goal2}, under the name its
 * subclasses give it.
 */
public abstract class SolverBase extends Goal2 {
    public SolverBase(Mob mob, boolean boundedFlag) {
        super(mob, boundedFlag);
    }

    public SolverBase(Mob mob, boolean boundedFlag, boolean strictFlag) {
        super(mob, boundedFlag, strictFlag);
    }

    /** Another form of isItemVisible. */
    protected boolean isVisible(app.animation.curve.PageItem item, app.curve10.VisibilityChecker checker) {
        return this.isItemVisible(item, checker);
    }

    public void onClose() {
    }

    public void render(RenderTask plot, CurveFitter fn) {
    }
}

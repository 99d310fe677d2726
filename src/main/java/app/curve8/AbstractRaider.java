package app.curve8;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve15.RenderTask;

public abstract class AbstractRaider extends app.curve22.Mob {
    public abstract CurveSampler8 getOutcome();

    public void initGoals() {
    }

    public void move(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

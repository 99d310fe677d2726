package engine.ai;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import fitting.CurveFitter;

public class Goal {
    public Goal() {
    }

    public boolean checkReady() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public void reset() {
    }

    public void update() {
    }

    public void dispose() {
    }

    public void interpolate(RenderTask task, CurveFitter view) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, task);
    }
}

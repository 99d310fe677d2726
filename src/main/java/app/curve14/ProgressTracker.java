package app.curve14;

import app.curve15.RenderTask;
import app.curve22.Mob;
import app.curve5.CurveFitter2;

public class ProgressTracker {
    private Mob mob;
    private int i;
    private int i2;
    private boolean finished;
    private boolean active;

    public ProgressTracker(Mob mob, int i, int i2) {
        this.mob = mob;
        this.i = i;
        this.i2 = i2;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean isActive() {
        return this.active;
    }

    public void reset() {
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

package app.curve14;

import app.curve15.RenderTask;
import app.curve2.MoveFlag;
import app.curve22.Mob;
import app.curve5.CurveFitter2;
import java.util.EnumSet;

public class ProgressTracker {
    /** The mob the tracker moves. */
    protected final Mob holder;
    /** The movement flags the tracker takes while it runs. */
    private EnumSet<MoveFlag> moveFlags = EnumSet.noneOf(MoveFlag.class);
    private int i;
    private int i2;
    private boolean finished;
    private boolean active;

    public ProgressTracker(Mob mob, int i, int i2) {
        this.holder = mob;
        this.i = i;
        this.i2 = i2;
    }

    /** Sets the movement flags the tracker takes while it runs. */
    public void getMoveFlags(EnumSet<MoveFlag> flags) {
        this.moveFlags = flags;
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

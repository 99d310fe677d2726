package app.curve8;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve15.RenderTask;

public abstract class AbstractRaider extends app.curve22.Mob {
    /** The raider's kind and the context it was made in. */
    public core.partition.pool.EntityType<?> raiderType;
    public context.Context context;

    protected AbstractRaider() {
    }

    protected AbstractRaider(core.partition.pool.EntityType<?> type, context.Context context) {
        this.raiderType = type;
        this.context = context;
    }

    public abstract CurveSampler8 getOutcome();

    public void initGoals() {
    }

    public void move(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

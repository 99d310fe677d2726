package app.render3;

import app.curve15.RenderTask;
import app.curve17.Sampler;
import app.curve5.CurveFitter2;
import app2.Context;
import app4.Partition;
import app6.Cursor;
import app7.Creature;

public abstract class Modifier2 {
    public Creature createResult(Context frame, Sampler sampler, Cursor cursor) {
        return null;
    }

    public float getBoostedValue() {
        return 0.0F;
    }

    public float getDampedValue() {
        return 0.0F;
    }

    public Creature schedule(Context context, Sampler sampler, Cursor cursor) {
        return null;
    }

    public void traverse(RenderTask task, CurveFitter2 fitter) {
    }

    public void traverse(Partition.RenderTask queue, CurveFitter2 interval) {
    }
}

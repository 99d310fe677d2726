package core.context;

import app.curve5.CurveFitter2;
import app.animation.curve.Entity;
import app7.PathBuilder;
import app.curve15.RenderTask;

public abstract class Context30 {
    public abstract void applyPoseTransforms(Entity entity, PathBuilder pathBuilder, float value);

    public abstract void renderLeash(RenderTask renderTask, CurveFitter2 curveFitter2);
}

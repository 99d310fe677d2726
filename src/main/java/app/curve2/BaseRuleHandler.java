package app.curve2;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.curve16.Context;
import app.curve16.Key;
import app.curve5.CurveFitter2;
import java.util.Set;

public abstract class BaseRuleHandler<T> {
    public abstract void collectMatches(Context context, Entity entity);

    public abstract Set<Key<?>> getListeners();

    public abstract void refine(RenderTask task, CurveFitter2 fitter);
}

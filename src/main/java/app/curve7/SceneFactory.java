package app.curve7;

import app.render4.Accumulator;
import app.curve5.CurveFitter2;
import app.curve22.QueryBuilder;
import app.curve15.RenderTask;

public abstract class SceneFactory {
    public abstract void flatten(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Accumulator getSource();

    public abstract QueryBuilder self();
}

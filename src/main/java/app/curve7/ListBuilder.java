package app.curve7;

import app.render4.Accumulator;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

/** The function builder whose steps each kind gives itself (the conditions are gathered by SceneFactory). */
public abstract class ListBuilder<T> extends scene.SceneFactory<T> {
    public abstract void flatten(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Accumulator getSource();

    public abstract ListBuilder self();
}

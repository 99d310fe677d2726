package app.curve7;

import app.render4.Accumulator;
import app.curve5.CurveFitter2;
import app.curve22.QueryBuilder;
import app.curve15.RenderTask;

public abstract class SceneFactory {
    /** The conditions the built function is given. */
    private final java.util.List<app.render2.ItemFilter> conditions = new java.util.ArrayList<>();

    /** The conditions gathered so far, in the order they were added. */
    public app.render2.ItemFilter[] toArray() {
        return this.conditions.toArray(new app.render2.ItemFilter[0]);
    }

    public abstract void flatten(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Accumulator getSource();

    public abstract QueryBuilder self();
}

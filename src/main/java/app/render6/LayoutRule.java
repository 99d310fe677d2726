package app.render6;

import app.curve15.RenderTask;
import app.curve20.Result;
import app.curve5.CurveFitter2;
import app6.Cursor;
import app7.Defaults;
import app.curve22.Input;
import app.search5.Bounds;

public abstract class LayoutRule {
    /** The rule kind, its input container, group label, bounds, result cursor, horizontal scale and row count. */
    protected final Defaults<?> kind;
    protected final Input input;
    protected final String name;
    protected final Bounds bounds;
    protected final Cursor cursor;
    protected final float weight;
    protected final int order;

    protected LayoutRule(Defaults<?> kind, Input input, String name, Bounds bounds, Cursor cursor, float weight, int order) {
        this.kind = kind;
        this.input = input;
        this.name = name;
        this.bounds = bounds;
        this.cursor = cursor;
        this.weight = weight;
        this.order = order;
    }

    public abstract Cursor getDefault();

    public abstract Result<?> getOrder();

    public abstract void layout(RenderTask task, CurveFitter2 fitter);
}

package app.curve7;

import app.render2.ItemFilter;
import app.render4.Accumulator;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import java.util.ArrayList;
import java.util.List;

public abstract class ListBuilder<T> {
    /** The conditions the built function is given. */
    private final List<ItemFilter> conditions = new ArrayList<>();

    public abstract void flatten(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Accumulator getSource();

    public abstract ListBuilder self();

    /** The conditions gathered so far, in the order they were added. */
    public ItemFilter[] toArray() {
        return this.conditions.toArray(new ItemFilter[0]);
    }
}

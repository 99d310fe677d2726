package combine.animation.curve;

import app.curve7.Combiner;
import app.curve7.Provider;
import app.render5.Resolver;
import app6.IntCombiner;

/**
 * A layer of the generated map, applied through the context that makes its areas.
 */
public enum Ramp implements Combiner {
    RAMP;

    /** The layer's value for a cell: here the cell's own value, first, passed on. */
    @Override
    public int combine(int first, int second) {
        return first;
    }

    /** Merges two parent layers: each area it provides is made by the context from both parents' areas. */
    @SuppressWarnings("unchecked")
    public <T extends IntCombiner, C extends Resolver<T>> Provider<T> combine(C context, Provider<T> first, Provider<T> second) {
        return () -> (T) context.span(this, first.provide(), second.provide());
    }

}

package transform.layer;

import app.curve7.Combiner;
import app.curve7.Provider;
import app.render5.Resolver;
import app6.IntCombiner;

/**
 * A layer of the generated map, applied through the context that makes its areas.
 */
public enum Warp implements Combiner {
    WARP;

    /** The layer's value for a cell: here the cell's own value, first, passed on. */
    @Override
    public int combine(int first, int second) {
        return first;
    }

    /** Applies this layer over a parent: each area it provides is made by the context from the parent's area. */
    @SuppressWarnings("unchecked")
    public <T extends IntCombiner, C extends Resolver<T>> Provider<T> reduce(C context, Provider<T> parent) {
        return () -> (T) context.restrict(this, parent.provide());
    }

}

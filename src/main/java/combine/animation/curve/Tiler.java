package combine.animation.curve;

import app.curve7.Combiner;
import app.curve7.Provider;
import app.render5.Resolver;
import app6.IntCombiner;

/**
 * A layer of the generated map, applied through the context that makes its areas.
 */
public enum Tiler implements Combiner {
    TILES;

    /** The layer's value for a cell: here the cell's own value, first, passed on. */
    @Override
    public int combine(int first, int second) {
        return first;
    }

    /** A source layer: each area it provides is made by the context from this layer alone. */
    public <T extends IntCombiner, C extends Resolver<T>> Provider<T> of(C context) {
        return () -> context.resolve(this);
    }

}

package anchor;

import app.curve7.Provider;
import app.render5.Resolver;
import app6.IntCombiner;

/**
 * The first layer of the generated map: it reads no parent and sets cells at random.
 */
public enum Anchor {
    SOURCE;

    /** The value of a cell: the cell at the origin is always set (1), any other one time in ten. */
    public int valueAt(Resolver<?> context, int x, int z) {
        if (x == 0 && z == 0) {
            return 1;
        }
        return context.indexAt(10) == 0 ? 1 : 0;
    }

    /** A source layer: each area it provides is made by the context, cell by cell. */
    public <T extends IntCombiner, C extends Resolver<T>> Provider<T> of(C context) {
        return () -> context.resolve((x, z) -> {
            context.adjustRange(x, z);
            return this.valueAt(context, x, z);
        });
    }
}

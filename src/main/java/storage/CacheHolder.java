package storage;

import java.util.function.Supplier;

import app.render.BlockGetter;

/**
 * The handle of a block that carries a cached BlockGetter: resolve() yields the getter, computing it
 * from the source on first use and returning the same one afterwards.
 */
public class CacheHolder {
    private final Supplier<BlockGetter> source;
    private BlockGetter resolved;

    public CacheHolder() {
        this(() -> null);
    }

    public CacheHolder(Supplier<BlockGetter> source) {
        this.source = source;
    }

    public BlockGetter resolve() {
        if (this.resolved == null) {
            this.resolved = this.source.get();
        }
        return this.resolved;
    }
}

package app.sampling;

import app.render2.ItemFilter;

public abstract class TreeBuilder<T> {
    public ItemFilter[] getChildren() {
        return null;
    }

    /** The builder itself, typed as its own subclass for chaining. */
    public abstract T self();

    /** Builds what the builder describes; each call builds anew. */
    public abstract Object newCursor();
}

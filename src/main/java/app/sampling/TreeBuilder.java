package app.sampling;

import app.render2.ItemFilter;

public abstract class TreeBuilder<T> {
    public ItemFilter[] getChildren() {
        return null;
    }

    public Object self() {
        return null;
    }
}

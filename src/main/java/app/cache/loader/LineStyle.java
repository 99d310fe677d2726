package app.cache.loader;

import app.TypeDescriptor;

/** A spec found by its key: the id it is written under and the descriptor of its value. */
public class LineStyle extends Cursor {
    public LineStyle(int id, TypeDescriptor<?> descriptor) {
        super(id, descriptor);
    }
}

package app.curve9.loader;

import app.TypeDescriptor;
import app.cache.loader.Cursor;

/** A spec found by its key: the id it is written under and the descriptor of its value. */
public class LineStyle extends Cursor {
    public LineStyle(int id, TypeDescriptor<?> descriptor) {
        super(id, descriptor);
    }
}

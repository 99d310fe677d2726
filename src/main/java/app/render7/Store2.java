package app.render7;

import java.util.HashSet;
import java.util.Set;

import app6.Cursor;

/** The values an index was built from; a binding accepts what it holds. */
public class Store2 {
    private final Set<Cursor> values = new HashSet<>();

    public Store2() {
    }

    public Store2(Iterable<Cursor> values) {
        for (Cursor value : values) {
            this.values.add(value);
        }
    }

    public boolean contains(Cursor cursor) {
        return this.values.contains(cursor);
    }
}

package app.render3;

import java.util.ArrayList;
import java.util.List;

import app.render7.Store2;
import app6.Cursor;

/** Collects the values of an index; each build gives a new store of them. */
public class IndexBuilder {
    private final List<Cursor> values = new ArrayList<>();

    public Store2 build() {
        return new Store2(this.values);
    }
}

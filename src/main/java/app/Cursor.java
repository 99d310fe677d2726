package app;

import app.render7.Store;

public class Cursor<T> {
    /** The store walked, and the index the cursor stands at. */
    public Store<T> store;
    public int index;

    public Cursor() {
    }

    public Cursor(int index, Store<T> store) {
        this.index = index;
        this.store = store;
    }
}

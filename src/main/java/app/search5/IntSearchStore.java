package app.search5;

import app.search.sorted.IndexedStore;

public class IntSearchStore implements IndexedStore {
    private int value;

    public IntSearchStore(int value) {
        this.value = value;
    }
}

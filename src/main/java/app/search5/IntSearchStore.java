package app.search5;

import app.search.sorted.IndexedStore;

/**
 * An {@link IndexedStore} holding its values in an array.
 */
public class IntSearchStore implements IndexedStore {
    private final int[] values;

    public IntSearchStore(int size) {
        this.values = new int[size];
    }

    @Override
    public int findIndex(int index) {
        return this.values[index];
    }

    @Override
    public void swap(int index, int value) {
        this.values[index] = value;
    }

    @Override
    public int size() {
        return this.values.length;
    }
}

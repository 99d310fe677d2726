package app.search.sorted;

/**
 * A fixed number of int values read and written by index.
 */
public interface IndexedStore {
    int findIndex(int index);

    void swap(int index, int value);

    int size();
}

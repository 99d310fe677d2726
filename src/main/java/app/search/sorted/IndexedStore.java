package app.search.sorted;

public interface IndexedStore {
    default int findIndex(int value) { return 0; }

    default void swap(int value, int value2) {}

    default int size() { return 0; }
}

package app.search3.ModeScope;

/** The store of int values read and written by index, under the name these files import it by. */
public interface IndexedStore extends app.search.sorted.IndexedStore {
}

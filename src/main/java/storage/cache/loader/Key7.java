package storage.cache.loader;

/** A block state property key, as the growing blocks name theirs; the facing key is one. */
public class Key7<T extends Comparable<T>> extends app.curve4.Key<T> {
    public Key7() {
    }

    public Key7(String name, Class<T> type, java.util.Collection<T> values) {
        super(name, type, values);
    }
}

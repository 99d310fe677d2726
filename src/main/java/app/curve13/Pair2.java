package app.curve13;

/**
 * Two values kept together: a key and the value that goes with it.
 */
public class Pair2<K, V> {
    private final K key;
    private final V value;

    public Pair2(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return this.key;
    }

    public V getValue() {
        return this.value;
    }
}

package app.curve13;

public class Pair2<K, V> {
    private Object key;
    private Object value;

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }
}

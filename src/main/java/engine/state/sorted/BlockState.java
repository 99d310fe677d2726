package engine.state.sorted;

import java.util.HashMap;
import java.util.Map;

public class BlockState implements app.search3.sorted.BlockState {
    private final Map<Object, Object> properties = new HashMap<>();

    public boolean has(Object value) { return false; }

    public BlockState get(Object value) { return (BlockState) this.properties.get(value); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T get(app.curve4.Key<T> key) { return (T) this.properties.get(key); }

    public <T extends Comparable<T>> BlockState with(app.curve4.Key<T> key, T value) {
        return this.with((Object) key, (Object) value);
    }

    public BlockState with(Object value, Object value2) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(value, value2);
        return copy;
    }
}

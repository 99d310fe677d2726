package engine.state.sorted;

import java.util.HashMap;
import java.util.Map;

public class BlockState implements app.search3.sorted.BlockState {
    private final Map<Object, Object> properties = new HashMap<>();

    public boolean has(Object value) { return false; }

    public BlockState get(Object value) { return (BlockState) this.properties.get(value); }

    public BlockState with(Object value, Object value2) {
        BlockState copy = new BlockState();
        copy.properties.putAll(this.properties);
        copy.properties.put(value, value2);
        return copy;
    }
}

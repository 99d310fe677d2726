package curve13;

import java.util.HashMap;
import java.util.Map;

/** What a connection keeps for its protocols: one object of each class. */
public class Buffer3 extends app.curve13.Buffer {
    private final Map<Class<?>, Object> stored = new HashMap<>();

    public void add(Object value) {
        this.stored.put(value.getClass(), value);
    }

    public boolean has(Class<?> type) {
        return this.stored.containsKey(type);
    }

    public <T> T get(Class<T> type) {
        return type.cast(this.stored.get(type));
    }
}

package app.curve12;

import app.DataParameter;
import java.util.HashMap;
import java.util.Map;

/** The values held under data parameters: defined once with a first value, then read and set. */
public class EntityData {
    private static final Map<DataParameter<?>, Object> values = new HashMap<>();

    /** Holds the value under the parameter unless the parameter already holds one. */
    public static <T> void define(DataParameter<T> key, T value) {
        values.putIfAbsent(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(DataParameter<T> key) {
        return (T) values.get(key);
    }

    public static <T> void set(DataParameter<T> key, T value) {
        values.put(key, value);
    }
}

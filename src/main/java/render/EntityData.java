package render;

import app.Cursor;
import java.util.HashMap;
import java.util.Map;

/** Values kept by key, each key defined once with its starting value. */
public class EntityData {
    private static final Map<Cursor<?>, Object> VALUES = new HashMap<>();

    public static <T> void define(Cursor<T> key, T value) {
        VALUES.putIfAbsent(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Cursor<T> key) {
        return (T) VALUES.get(key);
    }

    public static <T> void set(Cursor<T> key, T value) {
        VALUES.put(key, value);
    }
}

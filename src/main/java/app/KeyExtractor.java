package app;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.curve2.CacheKey;

/**
 * A kind of counted thing: the values it counts, and for each of them the key its count is kept
 * under.
 */
public class KeyExtractor<T> {
    private final Set<T> values;
    private final String translationKey;
    private final Map<T, CacheKey<T>> keys = new HashMap<>();

    public KeyExtractor(Set<T> values, String translationKey) {
        this.values = values;
        this.translationKey = translationKey;
    }

    public boolean contains(T value) {
        return this.values.contains(value);
    }

    public boolean matches(T value) {
        return this.contains(value);
    }

    /** The key of the value's count; the same key each time for the same value. */
    public CacheKey<T> getKey(T value) {
        return this.keys.computeIfAbsent(value, v -> new CacheKey<>());
    }

    public CacheKey<T> sortKey(T value) {
        return this.getKey(value);
    }

    public String getTranslationKey() {
        return this.translationKey;
    }
}

// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.Map;

/**
 * Read access to the entries of a map value.
 */
public final class MapLike<T> {
    private final Map<String, T> entries;

    public MapLike(Map<String, T> entries) {
        this.entries = entries;
    }

    /** The value under the key, or null. */
    public T get(String key) {
        return entries.get(key);
    }

    public Map<String, T> entries() {
        return entries;
    }
}

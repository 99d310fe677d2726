package app.curve23;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.render6.Key;

/**
 * Keeps, for each key, the labels that were published to it.
 */
public class Store {
    private final Map<Key, Set<String>> labels = new HashMap<>();

    public void put(Key key, String label) {
        this.labels.computeIfAbsent(key, k -> new HashSet<>()).add(label);
    }
}

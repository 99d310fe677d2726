package app.curve21;

import java.util.HashMap;
import java.util.Map;

/** A player's statistics: the value set for each stat; a stat never set counts 0. */
public class StatCounter {
    private final Map<Object, Integer> values = new HashMap<>();

    public void set(Object stat, int value) {
        this.values.put(stat, value);
    }

    public int lookup(Object stat) {
        return this.values.getOrDefault(stat, 0);
    }
}

package app.animation.curve;

import app.curve7.Combiner;
import app6.IntCombiner;
import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

/**
 * An area whose values the combiner makes, each kept in the shared cache once made; the cache
 * holds at most capacity values and drops the oldest first.
 */
public class ValueCache implements IntCombiner {
    public Long2IntLinkedOpenHashMap long2IntLinkedOpenHashMap;
    public double second;
    public Combiner combiner;

    public ValueCache() {
    }

    public ValueCache(Long2IntLinkedOpenHashMap long2IntLinkedOpenHashMap, double second, Combiner combiner) {
        this.long2IntLinkedOpenHashMap = long2IntLinkedOpenHashMap;
        this.second = second;
        this.capacity = second;
        this.combiner = combiner;
    }

    public double capacity;

    public double getCapacity() {
        return this.capacity;
    }

    /** The value at (x, z); the cache's absent value (Integer.MIN_VALUE) means not made yet. */
    @Override
    public int combine(int x, int z) {
        long key = (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32;
        int value = this.long2IntLinkedOpenHashMap.get(key);
        if (value != Integer.MIN_VALUE) {
            return value;
        }
        value = this.combiner.combine(x, z);
        this.long2IntLinkedOpenHashMap.put(key, value);
        if (this.long2IntLinkedOpenHashMap.size() > this.capacity) {
            this.long2IntLinkedOpenHashMap.removeFirstInt();
        }
        return value;
    }
}

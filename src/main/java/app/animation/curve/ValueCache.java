package app.animation.curve;

import app.curve7.Combiner;
import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

public class ValueCache {
    public Long2IntLinkedOpenHashMap long2IntLinkedOpenHashMap;
    public double second;
    public Combiner combiner;

    public ValueCache() {
    }

    public ValueCache(Long2IntLinkedOpenHashMap long2IntLinkedOpenHashMap, double second, Combiner combiner) {
        this.long2IntLinkedOpenHashMap = long2IntLinkedOpenHashMap;
        this.second = second;
        this.combiner = combiner;
    }

    public double capacity;

    public double getCapacity() {
        return this.capacity;
    }
}

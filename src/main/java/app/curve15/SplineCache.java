package app.curve15;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class SplineCache {
    private Long2ObjectOpenHashMap long2ObjectOpenHashMap;

    public SplineCache(Long2ObjectOpenHashMap long2ObjectOpenHashMap) {
        this.long2ObjectOpenHashMap = long2ObjectOpenHashMap;
    }
}

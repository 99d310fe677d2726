package app.curve15;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class SplineCache {
    private Long2ObjectOpenHashMap long2ObjectOpenHashMap;

    public SplineCache(Long2ObjectOpenHashMap long2ObjectOpenHashMap) {
        this.long2ObjectOpenHashMap = long2ObjectOpenHashMap;
    }

    @SuppressWarnings("unchecked")
    public void put(long key, app.render.curve.Value levels) {
        this.long2ObjectOpenHashMap.put(key, levels);
    }

    public void remove(long key) {
        this.long2ObjectOpenHashMap.remove(key);
    }

    /** The levels of the section packed into the key, or null when it holds none. */
    public app.render.curve.Value get(long key) {
        return (app.render.curve.Value) this.long2ObjectOpenHashMap.get(key);
    }
}

package app.search.sorted;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

/** Elements kept by position: what is put or written at a position is read back from it (null where nothing is). */
public class Channel2 {
    private final Long2ObjectOpenHashMap<Object> elements = new Long2ObjectOpenHashMap<>();

    public void put(long value, String text) { this.elements.put(value, text); }
    public Object read(long value) { return this.elements.get(value); }
    public void write(long value, Object value2) { this.elements.put(value, value2); }
}

package app.curve6;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import java.util.HashMap;
import java.util.Map;

public abstract class PageCacheBase {
    /** The store the pages are cached from, and the key they are cached under. */
    protected final Object source;
    protected final Object key;

    protected PageCacheBase(Object source, Object key) {
        this.source = source;
        this.key = key;
    }

    /** The entries put in, by index; a later entry at an index replaces the earlier one. */
    protected final Map<Integer, Object> entries = new HashMap<>();

    public void putEntry(int index, Object entry) {
        this.entries.put(index, entry);
    }

    /** Puts an entry at an index, as putEntry does. */
    public void put(int index, Object entry) {
        this.putEntry(index, entry);
    }

    /** The entry at an index, or null when none was put there. */
    public Object getEntry(int index) {
        return this.entries.get(index);
    }

    public abstract void fitRange(RenderTask renderTask, CurveFitter2 curveFitter2);
}

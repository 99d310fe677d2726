package app;

import app6.CacheOwner;
import graphics.render6.LayoutModel;

public class LayoutOwner extends TextLayoutRenderer {
    public LayoutModel layoutModel;

    public LayoutOwner() {
        this(null);
    }

    public LayoutOwner(LayoutModel layoutModel) {
        super(layoutModel);
        this.layoutModel = layoutModel;
    }

    /** The value set for each key; a key set to null is configured all the same. */
    public final java.util.Map<CacheOwner, Object> settings = new java.util.HashMap<>();
    /** The keys switched on. */
    public final java.util.Set<CacheOwner> enabled = new java.util.HashSet<>();
    /** The keys registered for reset. */
    public final java.util.Set<CacheOwner> registered = new java.util.HashSet<>();

    public void configure(CacheOwner key, Object value) {
        this.settings.put(key, value);
    }

    public void enable(CacheOwner key) {
        this.enabled.add(key);
    }

    public void register(CacheOwner key) {
        this.registered.add(key);
    }

    /** The value type attached under each key. */
    public final java.util.Map<CacheOwner, TypeDescriptor<?>> attached = new java.util.HashMap<>();

    public void attach(CacheOwner key, TypeDescriptor<?> type) {
        this.attached.put(key, type);
    }

}

package app.text.layout;

import java.util.HashMap;
import java.util.Map;

/** A cache whose pool keeps a store of the measured sizes of tracks. */
public class Cache {
    public final Pool pool = new Pool();

    public static class Pool {
        public final Store store = new Store();
    }

    /** The measured size of each track; a track never measured counts as 0. */
    public static class Store {
        private final Map<app3.Entity, Float> sizes = new HashMap<>();

        public float measure(app3.Entity track) {
            Float size = this.sizes.get(track);
            return size == null ? 0.0F : size;
        }

        public void record(app3.Entity track, float size) {
            this.sizes.put(track, size);
        }
    }
}

package app.curve5;

import app.curve13.AbstractLoader;
import app.curve22.Input;
import app.render.curve.ResourceStore;
import app.render3.Bitmap;
import java.util.HashMap;
import java.util.Map;

/** The textures uploaded while caching is on, by texture name, with what they were loaded from. */
public class LoaderRegistry {
    public static final Map<Integer, Entry> entries = new HashMap<>();

    public static void register(int textureId, Bitmap bitmap, boolean blur, boolean clamp, ResourceStore store, Input location, AbstractLoader owner) {
        entries.put(textureId, new Entry(bitmap, blur, clamp, store, location, owner));
    }

    public static Entry get(int textureId) {
        return entries.get(textureId);
    }

    public static class Entry {
        public final Bitmap bitmap;
        public final boolean blur;
        public final boolean clamp;
        public final ResourceStore store;
        public final Input location;
        public final AbstractLoader owner;

        public Entry(Bitmap bitmap, boolean blur, boolean clamp, ResourceStore store, Input location, AbstractLoader owner) {
            this.bitmap = bitmap;
            this.blur = blur;
            this.clamp = clamp;
            this.store = store;
            this.location = location;
            this.owner = owner;
        }
    }
}

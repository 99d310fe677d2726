package app.curve5;

import app.curve13.AbstractLoader;
import app.curve22.Input;
import app.render.curve.ResourceStore;
import app.render3.Bitmap;

/** Where textures uploaded while caching is on are registered; the texture cache is the host's, so nothing is kept. */
public class LoaderRegistry {
    public static void register(int textureId, Bitmap bitmap, boolean blur, boolean clamp, ResourceStore store, Input location, AbstractLoader owner) {
    }
}

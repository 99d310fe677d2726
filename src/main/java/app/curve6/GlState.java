package app.curve6;

import app.render.curve.ResourceStore;

public class GlState {
    /** The store the drawing state loads its resources from; set again on each reload. */
    public static ResourceStore resources;

    public static void bind(ResourceStore store) {
        resources = store;
    }
}

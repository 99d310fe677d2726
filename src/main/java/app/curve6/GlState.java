package app.curve6;

import app.render.curve.ResourceStore;

public class GlState {
    /** The store the drawing state loads its resources from; set again on each reload. */
    public static ResourceStore resources;

    public static void bind(ResourceStore store) {
        resources = store;
    }

    /**
     * Sets the pixel unpacking for an upload to the bound texture: rows tightly packed and read
     * from the start of the buffer.
     */
    public static void prepare() {
        org.lwjgl.opengl.GL11.glPixelStorei(org.lwjgl.opengl.GL11.GL_UNPACK_ALIGNMENT, 1);
        org.lwjgl.opengl.GL11.glPixelStorei(org.lwjgl.opengl.GL11.GL_UNPACK_ROW_LENGTH, 0);
        org.lwjgl.opengl.GL11.glPixelStorei(org.lwjgl.opengl.GL11.GL_UNPACK_SKIP_PIXELS, 0);
        org.lwjgl.opengl.GL11.glPixelStorei(org.lwjgl.opengl.GL11.GL_UNPACK_SKIP_ROWS, 0);
    }
}

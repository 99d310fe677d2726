package app.text.layout;

import app.curve16.Defaults;
import app.render5.Gl;

/**
 * Model of a two-state panel: its texture region and style, whether it takes input, which of
 * its two states it is in, and the bounds it was last laid out in.
 */
public class Layout {
    private final Gl gl;
    private final int u;
    private final int v;
    private final int size;
    private final Defaults style;
    private final int textureSize;
    private final int frames;
    private boolean active = true;
    private boolean ready;
    private boolean dirty = true;
    private int x;
    private int y;
    private int width;
    private int height;
    private float time;

    public Layout(Gl gl, int u, int v, int size, Defaults style, int textureSize, int frames) {
        this.gl = gl;
        this.u = u;
        this.v = v;
        this.size = size;
        this.style = style;
        this.textureSize = textureSize;
        this.frames = frames;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    // Switches to the other state.
    public void reset() {
        ready = !ready;
        dirty = true;
    }

    public boolean isReady() {
        return ready;
    }

    // Asks for the bounds to be taken again at the next layout.
    public void refresh() {
        dirty = true;
    }

    // Takes the panel's bounds when they changed or a refresh was asked for, and advances the
    // animation time.
    public void layout(int x, int y, int width, int height, float elapsedTime) {
        if (dirty || x != this.x || y != this.y || width != this.width || height != this.height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            dirty = false;
        }
        time += elapsedTime;
    }
}

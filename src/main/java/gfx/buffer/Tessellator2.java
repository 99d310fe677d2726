package gfx.buffer;

import app.animation.curve.BufferSource;

/**
 * The shared vertex buffer that screens fill and then draw. Drawing is the host's; this plain
 * stand-in counts the batches drawn and starts each batch on a fresh buffer.
 */
public class Tessellator2 {
    private static final Tessellator2 INSTANCE = new Tessellator2();

    private BufferSource buffer = new BufferSource();
    private int drawn;

    public static Tessellator2 getInstance() {
        return INSTANCE;
    }

    public BufferSource getBuffer() {
        return this.buffer;
    }

    public void draw() {
        this.drawn++;
        this.buffer = new BufferSource();
    }
}

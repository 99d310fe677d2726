package app.curve7;

/** Pixels to upload: the GL type of each component (GL_UNSIGNED_BYTE is 0x1401). */
public class PixelBuffer {
    private final int type;

    public PixelBuffer(int type) {
        this.type = type;
    }

    public int type() {
        return this.type;
    }
}

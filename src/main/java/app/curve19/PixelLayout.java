package app.curve19;

public class PixelLayout {
    /** The GL internal format a texture of this layout stores its texels in. */
    private int internalFormat;

    public int internalFormat() {
        return this.internalFormat;
    }
}

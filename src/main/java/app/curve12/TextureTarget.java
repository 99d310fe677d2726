package app.curve12;

public enum TextureTarget {
    STANDARD,
    FLIPPED,
    TEXTURE_2D;
    private Object format;

    public Object getFormat() {
        return this.format;
    }
}

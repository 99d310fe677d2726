package app.curve19;

public class PixelLayout {
    private Object internalFormat;

    public Object internalFormat() {
        return this.internalFormat;
    }
}

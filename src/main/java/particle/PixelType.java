package particle;

/** How the channels of a pixel are laid out, as the GL format constant that names it. */
public class PixelType {
    private final int format;

    public PixelType(int format) {
        this.format = format;
    }

    public int format() {
        return this.format;
    }
}

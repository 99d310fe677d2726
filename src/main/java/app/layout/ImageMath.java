package app.layout;

/**
 * Size of an image in pixels.
 */
public class ImageMath {
    private final int width;
    private final int height;

    public ImageMath(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static int getWidth(ImageMath math) {
        return math.width;
    }

    public static int getHeight(ImageMath math) {
        return math.height;
    }
}

package app.layout;

import app.aim.Color2;
import app.render5.Surface;

/**
 * An image of width x height pixels, with the surface it is drawn on and the translation and
 * scale that map points onto it.
 */
public class AffineTransform2 {
    private final int width;
    private final int height;
    private final Color2[] pixels;
    private final Surface surface;
    private float translateX;
    private float translateY;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;

    public AffineTransform2(int width, int height, Surface surface) {
        this.width = width;
        this.height = height;
        this.surface = surface;
        this.pixels = new Color2[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = new Color2();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // Pixels are stored row by row: (x, y) sits at y * width + x.
    public Color2 getPixel(int x, int y) {
        return pixels[y * width + x];
    }

    public Color2 colorAt(int x, int y) {
        return getPixel(x, y);
    }

    public Surface getSurface() {
        return surface;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}

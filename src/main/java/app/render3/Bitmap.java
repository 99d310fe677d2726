package app.render3;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.stb.STBTTFontinfo;
import org.lwjgl.stb.STBTruetype;
import org.lwjgl.system.MemoryUtil;

/**
 * An image held in memory as rows of ARGB pixels, top row first.
 */
public class Bitmap implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    public Bitmap() {
        this(0, 0, false);
    }

    /** A width by height image, every pixel 0; clear is the host's hint and changes nothing here. */
    public Bitmap(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    /** The same, with the pixel format the host stores it in; pixels here are always ARGB ints. */
    public Bitmap(Object format, int width, int height, boolean clear) {
        this(width, height, clear);
    }

    /** Drops the pixels; the bitmap is empty afterwards. */
    @Override
    public void close() {
        this.pixels = new int[0];
    }

    /** Reads an image (PNG or any format the platform knows) from the stream. */
    public static Bitmap decode(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) {
            throw new IOException("not an image");
        }
        Bitmap bitmap = new Bitmap(image.getWidth(), image.getHeight(), false);
        image.getRGB(0, 0, bitmap.width, bitmap.height, bitmap.pixels, 0, bitmap.width);
        return bitmap;
    }

    public void configure(int level, int x, int y, int skipX, int skipY, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean autoClose) {
    }

    /**
     * Renders one glyph of the font into the width by height area at x, y: the coverage that
     * stb_truetype gives each pixel becomes its alpha over white.
     */
    public void configure(STBTTFontinfo font, int glyph, int width, int height, float scaleX, float scaleY,
            float shiftX, float shiftY, int x, int y) {
        ByteBuffer coverage = MemoryUtil.memAlloc(width * height);
        try {
            STBTruetype.stbtt_MakeGlyphBitmapSubpixel(font, coverage, width, height, width, scaleX, scaleY,
                    shiftX, shiftY, glyph);
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int alpha = coverage.get(row * width + col) & 0xFF;
                    this.setPixel(x + col, y + row, alpha << 24 | 0xFFFFFF);
                }
            }
        } finally {
            MemoryUtil.memFree(coverage);
        }
    }

    public void draw(int level, int x, int y, int skipX, int skipY, int width, int height, boolean blur, boolean clamp) {
    }

    public void drawBlock(int level, int x, int y, int skipX, int skipY, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean autoClose) {
    }

    /** The pixel format of a bitmap: level is the number of channels each pixel has. */
    public static class Descriptor {
        public final int level;

        public Descriptor(int level) {
            this.level = level;
        }

        public int getLevel() {
            return this.level;
        }
    }

    public Descriptor descriptor;

    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    public int getHeight() {
        return this.height;
    }

    /** The metrics the host has registered for this bitmap, in the order added. */
    public final java.util.List<Object> metrics = new java.util.ArrayList<>();

    public java.util.List<Object> getMetrics() {
        return this.metrics;
    }

    public int getOriginX() {
        return this.width;
    }

    public int getOriginY() {
        return this.height;
    }

    /** The pixels, row by row, as a buffer positioned at the first one. */
    public IntBuffer getPixels() {
        return IntBuffer.wrap(this.pixels);
    }

    public int getWidth() {
        return this.width;
    }

    /** A copy of the pixels, row by row. */
    public int[] readInts() {
        return this.pixels.clone();
    }

    public void render(int level, int x, int y, int skipX, int skipY, int width, int height, boolean blur, boolean clamp) {
    }

    public void setPixel(int x, int y, int color) {
        this.pixels[y * this.width + x] = color;
    }
}

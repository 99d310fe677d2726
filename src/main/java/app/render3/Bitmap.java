package app.render3;

import java.io.InputStream;

public class Bitmap {
    public Bitmap() {
    }

    public Bitmap(int i, int i2, boolean flag) {
    }

    public void close() {
    }

    public void configure(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean flag, boolean flag2, boolean flag3, boolean flag4) {
    }

    public static Bitmap decode(InputStream inputStream) {
        return null;
    }

    public void draw(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean flag, boolean flag2) {
    }

    public void drawBlock(int i, int i2, int i3, int i4, int i5, Object object, Object object2, boolean flag, boolean flag2, boolean flag3, boolean flag4) {
    }

    public Object getDescriptor() {
        return null;
    }

    public int getHeight() {
        return 0;
    }

    public Object getMetrics() {
        return null;
    }

    public Object getOriginX() {
        return null;
    }

    public Object getOriginY() {
        return null;
    }

    public Object getPixels() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int[] readInts() {
        return null;
    }

    public void render(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean flag, boolean flag2) {
    }

    public void setPixel(int i, int i2, int i3) {
    }
}

package app.render4;

import app.curve9.FrameParts;
import app.render5.Surface;
import app.search.Alignment;
import gui.FontRenderer;
import spline.FontRef;

public class ShapeDrawer {
    /** The colour eased toward the host's colour at screen position (x, y); the host picks that colour, so the current one is kept. */
    public static int approach(int x, int y, int current) {
        return current;
    }

    public static void drawFrame(int i, int i2, int i3, int i4, float f, float f2) {
    }

    public static void drawRect(double d, double d2, double d3, double d4) {
    }

    public static void drawRect(int i, int i2, int i3, int i4) {
    }

    public static void drawOutline(int x1, int y1, int x2, int y2, int color) {
    }

    public static void draw(FontRef icon, int x, int y, int size, int color) {
    }

    public static void drawOutline(float x1, float y1, float x2, float y2, int lineWidth, int color) {
    }

    public static void drawCircle(float centerX, float centerY, int size, int color) {
    }

    public static void drawRectBySize(int i, float f, int i2, int i3) {
    }

    public static void drawRoundedBox(int i, int i2, int i3, int i4, float f, int i5) {
    }

    public static void drawSprite(float f, int i, int i2, int i3, FrameParts frameParts) {
    }

    public static void drawString(Object object, int i, int i2, String string, int i3) {
    }

    public static void drawString(FontRef fontRef, float f, float f2, String string, int i, Alignment alignment, Alignment alignment2) {
    }

    public static void drawString(FontRef fontRef, float x, float y, String text, int color) {
    }

    public static void drawText(FontRenderer fontRenderer, float f, float f2, String string, int i) {
    }

    public static void drawText(FontRenderer fontRenderer, int i, int i2, String string, int i3, Object object, Object object2) {
    }

    public static void drawTexture(double d, double d2, double d3, double d4, FrameParts frameParts, float f) {
    }

    public static void drawTexture(float f, float f2, float f3, float f4, Surface surface) {
    }

    public static void drawTexture(float f, float f2, float f3, float f4, Surface surface, int i) {
    }

    public static void drawTexture(float f, float f2, int i, int i2, Surface surface, int i3) {
    }

    public static void drawTexture(double d, double d2, double d3, double d4, app.curve9.BlendMode blendMode) {
    }

    public static void drawTexture(double d, double d2, double d3, double d4, Surface surface, theme.palette.Palette palette) {
    }

    public static void fillQuad(float f, float f2, float f3, float f4, int i) {
    }

    public static void fillQuad(int i, int i2, int i3, float f, Object object) {
    }

    public static void fillQuad(int i, int i2, int i3, int i4, int i5) {
    }

    public static void fillRect(float f, int i, float f2, int i2, int i3) {
    }

    public static void fillRect(int i, float f, int i2, int i3, Object object) {
    }

    public static void fillRect(int i, int i2, float f, int i3, int i4) {
    }

    public static void fillRect(int i, int i2, int i3, int i4, int i5) {
    }

    public static void popClip() {
    }
}

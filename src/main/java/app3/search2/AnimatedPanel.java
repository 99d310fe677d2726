package app3.search2;

import app.Owner2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Bounds;
import app.render5.Surface;
import app3.FontRenderer;

public class AnimatedPanel {
    /** What the constructor was given, in order. */
    public final Object[] arguments;

    public double offsetX;
    public double offsetY;
    public Object bounds;
    public Object DEFAULT_TEXT;
    public boolean hovered;
    public boolean pressed;
    public int boxWidth;
    public int boxHeight;
    public int centerX;
    public double centerY;
    public Object surface;
    public double x;
    public double y;
    public Object text;
    public FontRenderer fontRenderer;
    public Object left;

    public AnimatedPanel() {
        this.arguments = new Object[0];
    }

    public AnimatedPanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Surface surface, Bounds bounds, String string8, FontRenderer fontRenderer) {
        this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, surface, bounds, string8, fontRenderer};
    }

    public AnimatedPanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Surface surface, Bounds bounds, String string8) {
        this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, surface, bounds, string8};
    }

    public AnimatedPanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Surface surface, Bounds bounds) {
        this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, surface, bounds};
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public int getBoxWidth() {
        return this.boxWidth;
    }

    public int getBoxHeight() {
        return this.boxHeight;
    }

    public int getCenterX() {
        return this.centerX;
    }

    public double getCenterY() {
        return this.centerY;
    }

    public Object getSurface() {
        return this.surface;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public Object getText() {
        return this.text;
    }

    public FontRenderer getFontRenderer() {
        return this.fontRenderer;
    }

    public Object getBounds() {
        return this.bounds;
    }

    public void renderOverlay(float value) {
    }

    public Object getLeft() {
        return this.left;
    }

    public void onPointerMove(int paramInt1, int paramInt2) {
    }

    public void render(float paramFloat) {
    }

    public void animate(RenderTask paramRenderTask, CurveFitter2 paramCurveFitter2) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, paramRenderTask);
    }

    public float getWidth() {
        return 0.0F;
    }

    public float getHeight() {
        return 0.0F;
    }
}

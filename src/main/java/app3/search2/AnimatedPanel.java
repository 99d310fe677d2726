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
    public Bounds bounds;
    public String DEFAULT_TEXT;
    public boolean hovered;
    public boolean pressed;
    public int boxWidth;
    public int boxHeight;
    public int centerX;
    public int centerY;
    public Surface surface;
    public double x;
    public double y;
    public String text;
    public FontRenderer fontRenderer;
    public Object left;

    public AnimatedPanel() {
        this.arguments = new Object[0];
    }

    public AnimatedPanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Surface surface, Bounds bounds, String string8, FontRenderer fontRenderer) {
        this(owner2, string, third, fourth, fifth, sixth, surface, bounds, string8);
        this.fontRenderer = fontRenderer;
    }

    public AnimatedPanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Surface surface, Bounds bounds, String string8) {
        this(owner2, string, third, fourth, fifth, sixth, surface, bounds);
        this.text = string8;
    }

    // The panel stands at (third, fourth), sized fifth by sixth, centred on its box.
    public AnimatedPanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Surface surface, Bounds bounds) {
        this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, surface, bounds};
        this.x = third;
        this.y = fourth;
        this.boxWidth = fifth;
        this.boxHeight = sixth;
        this.centerX = third + fifth / 2;
        this.centerY = fourth + sixth / 2;
        this.surface = surface;
        this.bounds = bounds;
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

    public int getCenterY() {
        return this.centerY;
    }

    public Surface getSurface() {
        return this.surface;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public String getText() {
        return this.text;
    }

    public FontRenderer getFontRenderer() {
        return this.fontRenderer;
    }

    public Bounds getBounds() {
        return this.bounds;
    }

    public void renderOverlay(float value) {
    }

    public Object getLeft() {
        return this.left;
    }

    public void onPointerMove(int mouseX, int mouseY) {
    }

    public void render(float alpha) {
    }

    public void animate(RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, task);
    }

    public float getWidth() {
        return 0.0F;
    }

    public float getHeight() {
        return 0.0F;
    }
}

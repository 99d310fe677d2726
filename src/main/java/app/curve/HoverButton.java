package app.curve;

import app.FontRenderer;
import app2.Owner2;
import app2.Screen;
import render3.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/**
 * A button with a label at a place of the screen, that reacts while the pointer is over it.
 */
public class HoverButton {
    public Owner2 owner2;
    public String label;
    public int x;
    public int y;
    public int width;
    public int height;
    public Screen screen;
    public Bounds bounds;
    public Object tooltip;
    public String narration;
    public FontRenderer fontRenderer;

    public HoverButton() {
    }

    public HoverButton(Owner2 owner2, String label, int x, int y, int width, int height) {
        this.owner2 = owner2;
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public HoverButton(Screen screen, String label, int x, int y, int width, int height, Bounds bounds) {
        this.screen = screen;
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
    }

    public HoverButton(Screen screen, String label, int x, int y, int width, int height, Object tooltip, String narration) {
        this.screen = screen;
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.tooltip = tooltip;
        this.narration = narration;
    }

    public HoverButton(Screen screen, String label, int x, int y, int width, int height, Bounds bounds, String narration, FontRenderer fontRenderer) {
        this.screen = screen;
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.narration = narration;
        this.fontRenderer = fontRenderer;
    }

    public void render(float partial) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void animate(RenderTask task, CurveFitter2 curve) {
        SplineInterpolator.create(this, task);
    }

    public void onPointerMove(int x, int y) {
    }

    public boolean visible;
    public boolean disabled;
    public boolean pressed;

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public String getLabel() {
        return this.label;
    }
}

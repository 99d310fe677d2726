package app.curve;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class HoverButton {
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
    public double x;
    public double y;
    public double width;
    public double height;

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }
}

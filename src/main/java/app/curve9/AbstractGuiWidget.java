package app.curve9;

import app.curve5.CurveFitter2;
import app.curve5.Manifold;
import app.curve15.RenderTask;

public abstract class AbstractGuiWidget {
    public void drawComponent(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void drawTrack(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public boolean isBlank() {
        return false;
    }

    public boolean isDraggable() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isFixedWidth() {
        return false;
    }

    public boolean isOverflowing() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isTruncated() {
        return false;
    }

    public void layoutLines(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void renderLine(RenderTask renderTask, Manifold manifold) {
    }

    public void renderText(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void wrapLines(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

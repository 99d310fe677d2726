package app.curve20;

import app.curve15.RenderTask;
import app.curve5.Bounds2;

import app2.Owner2;

import app4.DraggablePanel;

/**
 * A panel at x, y of size w by h that takes pointer events; it hit-tests presses against its
 * box and does nothing else until a subclass adds to it.
 */
public abstract class Button extends DraggablePanel {
    public int x;
    public int y;
    public int w;
    public int h;
    public final String label;
    public boolean visible = true;

    public Button(Owner2 owner, String label, int x, int y, int w, int h, boolean flag) {
        super(owner, label, x, y, w, h, flag);
        this.label = label;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void render(float partialTick) {
    }

    /** Whether the press lies inside the box. */
    public boolean onPointerDown(int pointerId, int pointerX, int pointerY) {
        return pointerX >= this.x && pointerX < this.x + this.w && pointerY >= this.y && pointerY < this.y + this.h;
    }

    public void onPointerMove(int px, int py) {
    }

    public void onPointerUp(int pointerId, int px, int py) {
    }

    public void tick(float partialTick) {
    }

    /** Where the box starts, its top edge. */
    public int startTime() {
        return this.y;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public abstract void animate(RenderTask task, Bounds2 bounds);
}

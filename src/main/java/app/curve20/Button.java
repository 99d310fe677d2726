package app.curve20;

import app.curve15.RenderTask;
import app.curve5.Bounds2;

public abstract class Button {
    public abstract void render(float partialTick);

    public abstract boolean onPointerDown(int pointerId, int pointerX, int pointerY);

    public abstract void onPointerMove(int px, int py);

    public abstract void onPointerUp(int pointerId, int px, int py);

    public abstract void tick(float partialTick);

    public abstract void animate(RenderTask task, Bounds2 bounds);
}

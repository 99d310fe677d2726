package ui.components;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Bounds;
import app2.Screen;
import app3.FontRenderer;

public abstract class Component {
    /** The screen the component is on, its label, and its place and size there. */
    public Screen screen;
    public String label;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean visible;

    public Component() {
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, boolean flag) {
        this.screen = screen;
        this.label = string;
        this.x = i;
        this.y = i2;
        this.width = i3;
        this.height = i4;
        this.visible = flag;
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, Bounds bounds, boolean flag) {
        this(screen, string, i, i2, i3, i4, flag);
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, Bounds bounds, String string2, boolean flag) {
        this(screen, string, i, i2, i3, i4, flag);
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, Bounds bounds, String string2, FontRenderer fontRenderer, boolean flag) {
        this(screen, string, i, i2, i3, i4, flag);
    }

    public void animate(RenderTask renderTask, CurveFitter2 fitter) {
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void notifyObservers() {
    }

    public void onPointerMove(int x, int y) {
    }

    public void update(float elapsedTime) {
    }
}

package ui.components;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Bounds;
import app.render5.Vec3;
import app2.Screen;
import app3.FontRenderer;

public abstract class Component {
    public Component() {
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, boolean flag) {
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, Bounds bounds, boolean flag) {
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, Bounds bounds, String string2, boolean flag) {
    }

    public Component(Screen screen, String string, int i, int i2, int i3, int i4, Bounds bounds, String string2, FontRenderer fontRenderer, boolean flag) {
    }

    public void animate(RenderTask renderTask, CurveFitter2 fitter) {
    }

    public Vec3 getHeight() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public double getY() {
        return 0.0D;
    }

    public void notifyObservers() {
    }

    public void onPointerMove(int x, int y) {
    }

    public void update(float elapsedTime) {
    }
}

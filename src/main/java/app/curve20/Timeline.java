package app.curve20;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;

import app.render3.Bounds;

import app2.Screen;

/**
 * A widget at a position of its owner, with its pressed, hovered, dragged, selected and enabled
 * state and the handlers that run when it is pressed and released.
 */
public class Timeline {
    /** Runs when the widget is pressed or released; value is the time step of the event. */
    public interface Handler {
        void handle(Timeline widget, float value);
    }

    public final Object owner;
    public final String id;
    public int posX;
    public int posY;
    /** The position again, under the names some widgets read it by. */
    public int x;
    public int y;
    public int width;
    public int height;
    /** The widget's size along its shorter side, what round widgets are drawn with. */
    public int size;
    public Bounds bounds;
    public String label;
    public String labelText;
    public boolean selected;
    public boolean enabled = true;
    public boolean active = true;
    public boolean pressed;
    public boolean hovered;
    public boolean dragging;
    public int mouseX;
    public Handler pressHandler;
    public Handler releaseHandler;

    public Timeline(Object owner, String id, int x, int y, int width, int height, boolean selected) {
        this(owner, id, x, y, width, height, null, null, selected);
    }

    public Timeline(Object owner, String id, int x, int y, int width, int height, Bounds bounds, String label, boolean selected) {
        this.owner = owner;
        this.id = id;
        this.posX = x;
        this.posY = y;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.size = Math.min(width, height);
        this.bounds = bounds;
        this.label = label;
        this.labelText = label;
        this.selected = selected;
    }

    public void onPress(Handler handler) {
        this.pressHandler = handler;
    }

    public void onRelease(Handler handler) {
        this.releaseHandler = handler;
    }

    public int getX() {
        return this.posX;
    }

    public int getY() {
        return this.posY;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /** The x position on the screen: the owner screen's offset plus the widget's own x. */
    public int getScreenX() {
        return this.owner instanceof Screen ? ((Screen) this.owner).offsetX + this.posX : this.posX;
    }

    public int getMouseX() {
        return this.mouseX;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public void render(float partialTicks) {
    }

    public void update(RenderTask task, CurveFitter2 fitter) {
    }

    public void animate(RenderTask task, CurveFitter2 fitter) {
    }

    public void update(float timeStep) {
    }

    public void animate(RenderTask task, Bounds2 bounds) {
    }
}

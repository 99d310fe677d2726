package gui.panel;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.render3.Bounds;
import app.render5.Surface;
import app2.Screen;
import gui.FontRenderer;

/**
 * A panel of a screen: its place and base size, the surface it is drawn with, its colours, an
 * optional label, and whether the pointer is over it.
 */
public abstract class AnimatedPanel {
    // Caption shown when the panel has no label of its own.
    public static final String DEFAULT_LABEL = "";

    protected final Screen screen;
    protected final String name;
    protected final Bounds bounds;
    private final int x;
    private final int y;
    private final int baseWidth;
    private final int baseHeight;
    private final Surface surface;
    private final String label;
    private final FontRenderer fontRenderer;
    private boolean active = true;
    private boolean pointerOver;
    /** Whether the panel's animation runs; a panel that does not run stands paused. */
    private boolean running;
    /** The paused state as it was when the pointer last moved. */
    protected boolean lastSample;

    public AnimatedPanel(Screen screen, String name, int x, int y, int width, int height, Surface surface, Bounds bounds,
            String label, FontRenderer fontRenderer) {
        this.screen = screen;
        this.name = name;
        this.x = x;
        this.y = y;
        this.baseWidth = width;
        this.baseHeight = height;
        this.surface = surface;
        this.bounds = bounds;
        this.label = label;
        this.fontRenderer = fontRenderer;
    }

    public AnimatedPanel(Screen screen, String name, int x, int y, int width, int height, Surface surface, Bounds bounds,
            String label) {
        this(screen, name, x, y, width, height, surface, bounds, label, null);
    }

    public AnimatedPanel(Screen screen, String name, int x, int y, int width, int height, Surface surface, Bounds bounds) {
        this(screen, name, x, y, width, height, surface, bounds, null, null);
    }

    public abstract void animate(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract void render(float value);

    // The pointer is over the panel when it lies inside the base box.
    public void onPointerMove(int pointerX, int pointerY) {
        pointerOver = pointerX >= x && pointerX < x + baseWidth && pointerY >= y && pointerY < y + baseHeight;
    }

    public boolean isPointerOver() {
        return pointerOver;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isPaused() {
        return !this.running;
    }

    public boolean isActive() {
        return active;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getBaseWidth() {
        return baseWidth;
    }

    public int getBaseHeight() {
        return baseHeight;
    }

    public Surface getSurface() {
        return surface;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public String getLabel() {
        return label;
    }

    public FontRenderer getFontRenderer() {
        return fontRenderer;
    }

    // There is no sound device behind the panel, so hovering makes no sound.
    public void playHoverSound(boolean entering) {
    }

    // The base draws nothing of its own under the subclass' drawing.
    public void renderBase(float partialTicks) {
    }
}

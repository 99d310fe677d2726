package app.curve;

import java.util.ArrayList;
import java.util.List;

import app.FontRenderer;
import app2.Owner2;
import app2.Screen;
import app.text.layout.PairVisitor;
import render3.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/**
 * A button with a label at a place of the screen, that reacts while the pointer is over it.
 */
public class HoverButton extends Screen {
    public Owner2 owner2;
    public String label;
    public Screen screen;
    /** The screen this button is paired with when its visitors run. */
    public Screen partner;
    /** The visitors that run over this button and its partner before it is drawn. */
    private final List<PairVisitor> visitors = new ArrayList<>();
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

    public List<PairVisitor> getVisitors() {
        return this.visitors;
    }

    /** Runs on every repaint of the button, given the button and the partial tick. */
    private java.util.function.BiConsumer<HoverButton, Float> painter;

    public void setPainter(java.util.function.BiConsumer<HoverButton, Float> painter) {
        this.painter = painter;
    }

    public void render(float partial) {
        this.renderBase(partial);
    }

    /** Draws the button itself: runs its painter. Subclasses that draw more around it call this. */
    public void renderBase(float partial) {
        if (this.painter != null) {
            this.painter.accept(this, partial);
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void animate(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** How far the hover animation has come: 1 while the pointer is over the button, else 0. */
    public float hoverProgress;

    /** Whether the pointer was over the button at its last move. */
    public boolean isSelected() {
        return this.hoverProgress > 0.0F;
    }

    public void onPointerMove(int x, int y) {
        boolean over = x >= this.x && y >= this.y && x < this.x + this.width && y < this.y + this.height;
        this.hoverProgress = over ? 1.0F : 0.0F;
    }

    /** The font the label is drawn in. */
    public FontRenderer getFont() {
        return this.fontRenderer;
    }

    /** Draws what the button holds besides its face and label; a plain button holds nothing more. */
    public void renderContent(float partial) {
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

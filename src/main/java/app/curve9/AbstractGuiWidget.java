package app.curve9;

import app.curve5.CurveFitter2;
import app.curve5.Manifold;
import app.curve15.RenderTask;
import net.minecraft.util.text.ITextComponent;
import app.animation.curve.GameContext;
import app.render6.ItemRenderer;
import app6.Cursor;
import app7.PathBuilder;
import text.Font;

public abstract class AbstractGuiWidget {
    protected final ITextComponent title;
    protected final GameContext minecraft;
    /** The game again, under the name the container screens read it by (the same as minecraft). */
    protected final GameContext game;
    protected ItemRenderer itemRenderer;
    protected Font font;
    protected int screenWidth;
    protected int screenHeight;
    private int blitOffset;

    public AbstractGuiWidget(ITextComponent title) {
        this.title = title;
        this.minecraft = GameContext.getInstance();
        this.game = this.minecraft;
    }

    // Depth at which the next blits are drawn.
    public int getBlitOffset() {
        return blitOffset;
    }

    public void setBlitOffset(int blitOffset) {
        this.blitOffset = blitOffset;
    }

    /** Whether the modifier (shift) key is held down now; the key handling sets it. */
    public static boolean modifierDown;

    public static boolean isModifierHeld() {
        return modifierDown;
    }

    /** Whether a widget animation is running now; the widgets that animate set it while they do. */
    public static boolean animating;

    public static boolean isAnimating() {
        return animating;
    }

    /** Fills the rectangle from (x1, y1) to (x2, y2) shading from the top colour to the bottom one. */
    public void fillGradient(PathBuilder pathBuilder, int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
    }

    /** Fills the rectangle from (x1, y1) to (x2, y2) in one colour. */
    public void fillGradient(PathBuilder pathBuilder, int x1, int y1, int x2, int y2, int color) {
        this.fillGradient(pathBuilder, x1, y1, x2, y2, color, color);
    }

    /** Draws the width x height region of the bound 256 x 256 texture at (u, v) at (x, y). */
    public void drawTexture(PathBuilder pathBuilder, int x, int y, int u, int v, int width, int height) {
        app.render.curve.GuiRenderer.blit(pathBuilder, x, y, width, height, u, v, width, height, 256, 256);
    }

    /** Readies the screen for drawing, before its contents are drawn; a plain widget has nothing to ready. */
    public void prepareRender(PathBuilder pathBuilder) {
    }

    /** Draws the sprite at (x, y) in the given size, at the given depth. */
    public void blitIcon(PathBuilder pathBuilder, int x, int y, int blitOffset, int width, int height, bitmap.Bitmap sprite) {
    }

    // A plain widget has nothing to set up, draw or tick of its own; subclasses add to these.
    public void initGui() {
    }

    public void renderContainer(PathBuilder pathBuilder, int mouseX, int mouseY, float partialTicks) {
    }

    public void refresh() {
    }

    public void drawCellTooltip(PathBuilder pathBuilder, Cursor cursor, int mouseX, int mouseY) {
    }

    // A widget without children handles no press or release itself.
    public boolean handleTouch(int x, int y, int button) {
        return false;
    }

    public boolean shouldLoadPage(double mouseX, double mouseY, int button) {
        return false;
    }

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

/*
 * Draws a status-bar panel that grows, glows and shows a scaled caption while the pointer hovers
 * it, and reports fixed dimensions. Pointer moves switch the shared Transition between IDLE and
 * HOVERED, and render reads its progress through one of two easing curves, picked by that state,
 * to size and fade every layer. animate is separate from drawing: it walks the TableLookup values
 * in ranges and passes each range or single entry to SplineInterpolator, shaped by that class's
 * static tolerance, phase and mode.
 */
package app.render.curve;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Easing;

import app.curve9.FrameParts;
import app2.Screen;
import app2.Transition;

import gui.FontRenderer;
import gui.panel.AnimatedPanel;

import app.curve10.SplineInterpolator;
import app.curve10.Dimensioned;

import app.render3.Bounds;

import app.render4.ShapeDrawer;
import draw.ColorUtil;

import app.curve15.AnimState;
import app.curve15.RenderTask;

import app.theme.Colors;

import app.animation.curve.GameContext;

import app.render5.Surface;

public class StatusBar extends AnimatedPanel implements Dimensioned {

    private static String[] stringTable;
    public float opacity;
    public boolean hovered;
    /**
     * Shared animation state: onPointerMove sets its state, while both eased factors and the glow
     * alpha in render read its progress, so all visuals follow this one object.
     */
    public Transition barModel;

    /**
     * Every constructor ends the same way, starting unhovered with an IDLE transition; the
     * overloads differ only in what they pass to the base panel.
     */
    public StatusBar(final Screen screen, final String name, final int x, final int y, final int width, final int height, final Surface surface, final Bounds bounds, final String text, final FontRenderer fontRenderer) {
        super(screen, name, x, y, width, height, surface, bounds, text, fontRenderer);
        this.hovered = false;
        this.barModel = new Transition(160, 140, AnimState.IDLE);
    }

    public StatusBar(final Screen screen, final String name, final int x, final int y, final int width, final int height, final Surface surface, final Bounds bounds, final String text) {
        super(screen, name, x, y, width, height, surface, bounds, text);
        this.hovered = false;
        this.barModel = new Transition(160, 140, AnimState.IDLE);
    }

    public StatusBar(final Screen screen, final String name, final int x, final int y, final int width, final int height, final Surface surface, final Bounds bounds) {
        super(screen, name, x, y, width, height, surface, bounds);
        this.hovered = false;
        this.barModel = new Transition(160, 140, AnimState.IDLE);
    }

    public StatusBar(final Screen screen, final String name, final int x, final int y, final int width, final int height, final Surface surface) {
        // With no Bounds given, both colours default to white.
        super(screen, name, x, y, width, height, surface, new Bounds(Colors.Label.WHITE, Colors.Label.WHITE));
        this.hovered = false;
        this.barModel = new Transition(160, 140, AnimState.IDLE);
    }

    @Override
    public void onPointerMove(final int mouseX, final int mouseY) {
        super.onPointerMove(mouseX, mouseY);
        this.hovered = this.isPointerOver();
        // Leaving the bar only returns it to IDLE once the two easing curves are within 0.6 of
        // each other; otherwise the HOVERED state is kept and no leave sound plays on this move.
        if (!this.hovered) {
            if (this.isNearTarget()) {
                this.barModel.setState(AnimState.IDLE);
                this.playHoverSound(false);
            }
        }
        else {
            this.barModel.setState(AnimState.HOVERED);
            this.playHoverSound(true);
        }
    }

    /**
     * Both curves are evaluated at the same progress, so this measures how far apart the enter and
     * leave curves are at the current point of the transition.
     */
    public boolean isNearTarget() {
        return Math.abs(this.getHealthFactor() - this.getArmorFactor()) < 0.6f;
    }

    public float getHealthFactor() {
        final float progress = this.barModel.getProgress();
        // Eased factor used while the bar is not IDLE.
        return Easing.evaluate(progress, new double[] { 0.24, 0.88, 0.3, 1.0 });
    }

    public float getArmorFactor() {
        final float progress = this.barModel.getProgress();
        // Eased factor used once the state is IDLE, so leaving follows a different curve from
        // entering.
        return Easing.evaluate(progress, new double[] { 0.45, 0.02, 0.59, 0.28 });
    }

    @Override
    public void render(final float partialTicks) {
        final float activeShift = this.isActive() ? 0.1f : 0.0f;
        float hoverProgress = this.getHealthFactor();
        if (this.barModel.getState() == AnimState.IDLE) {
            hoverProgress = this.getArmorFactor();
        }
        // The bar grows by up to 20 percent; with base width 100 and factor 0.5, width is 110 and
        // x moves left by 5 so the growth stays centred.
        final int width = (int)(this.getBaseWidth() * (1.0 + hoverProgress * 0.2));
        final int height = (int)(this.getBaseHeight() * (1.0 + hoverProgress * 0.2));
        final int x = this.getX() - (width - this.getBaseWidth()) / 2;
        // Besides centring, the bar is raised by a further tenth of its base height at full
        // factor; base height 40 and factor 0.5 give height 44 and y moved up by 2 plus 2.
        final int y = (int)(this.getY() - (height - this.getBaseHeight()) / 2 - this.getBaseHeight() / 2 * hoverProgress * 0.2);
        final float[] rect = ColorUtil.computeRect(this.getSurface().getOpacity(), this.getSurface().getScale(), width, height);
        // The glow texture extends 85 units beyond the bar on every side, and its alpha is 0.7
        // times progress times partialTicks.
        final int shadow = 28 + 57;
        ShapeDrawer.drawTexture(x + rect[0] - shadow, y + rect[1] - shadow, rect[2] + shadow * 2, rect[3] + shadow * 2, FrameParts.DEFAULT, ColorUtil.withAlpha(Colors.Label.WHITE, this.barModel.getProgress() * 0.7f * partialTicks));
        // When active, the mix factor drops from 1.0 to 0.9, shifting the body colour slightly
        // between the left and top bound colours.
        ShapeDrawer.drawTexture(x + rect[0], y + rect[1], rect[2], rect[3], this.getSurface(), ColorUtil.withAlpha(ColorUtil.mixColor(this.bounds.getLeft(), this.bounds.getTop(), 1.0f - activeShift), partialTicks));
        if (this.getLabel() != null) {
            ShapeDrawer.drawText(this.getFontRenderer(), x + width / 2, y + height / 2, this.getLabel(), ColorUtil.withAlpha(this.bounds.getBottom(), partialTicks), this.bounds.getLeading(), this.bounds.getTrailing());
        }
        final FontRenderer fontRenderer = this.getFontRenderer();
        final float textScale = 0.8f + hoverProgress * 0.2f;
        // The caption is drawn only while the factor is positive, inside a pushed matrix so its
        // translate and scale do not leak into later drawing.
        if (hoverProgress > 0.0f) {
            GL11.glPushMatrix();
            String text = DEFAULT_LABEL;
            if (this.getLabel() != null) {
                text = this.getLabel();
            }
            // Positions the caption near the bottom of the unscaled bar, centred on the text
            // width; the scale then runs from 0.8 at factor 0 up to 1.0 at factor 1.
            GL11.glTranslatef(this.getX() + this.getBaseWidth() / 2 - fontRenderer.getStringWidth(text) / 2, this.getY() + this.getBaseHeight() - 40, 0.0f);
            GL11.glScalef(textScale, textScale, textScale);
            GL11.glAlphaFunc(GL11.GL_ALWAYS, 0.0f);
            // The backdrop and text shift by (1 - scale) times half the text width to offset the
            // scaling about the left edge.
            ShapeDrawer.drawTexture((1.0f - textScale) * fontRenderer.getStringWidth(text) / 2.0f + 1.0f - fontRenderer.getStringWidth(text) / 2.0f, fontRenderer.getStringHeight(text) / 3.0f, fontRenderer.getStringWidth(text) * 2, fontRenderer.getStringHeight(text) * 3.0f, FrameParts.DEFAULT, hoverProgress * 0.6f * partialTicks);
            ShapeDrawer.drawText(fontRenderer, (1.0f - textScale) * fontRenderer.getStringWidth(text) / 2.0f + 1.0f, 40.0f, text, ColorUtil.withAlpha(this.getBounds().getLeft(), hoverProgress * 0.6f * partialTicks));
            GL11.glPopMatrix();
        }
        // The base panel is drawn after this bar's own layers.
        super.renderBase(partialTicks);
    }

    @Override
    public float getWidth() {
        return 0.0f + 1.2f;
    }

    @Override
    public float getHeight() {
        // Shrinks as ticks grow: 30 ticks give 0.07, 60 give 0.035; zero ticks make the float
        // division infinite.
        return 0.07f * (30.0f / GameContext.getTicks());
    }

    @Override
    public void animate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips the table walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            // no step size: hand the whole task over at once
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // Every range is judged against the first table entry, read once before the loop.
        final double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            // Outside INDEXED, the range runs from start across the following entries that lie
            // below the first entry, and previous sits just under the first value by a thousandth
            // of the tolerance.
            if (SplineInterpolator.phase != Phase.INDEXED) {
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            }
            else {
                // INDEXED takes fixed windows of floor(tolerance) entries, at least one; tolerance
                // 3.7 with start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // A window running past the buffer leaves previous at zero and skips the create
                // below.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // LATEST keeps value, PREVIOUS takes previous, and any other mode averages them,
                // e.g. 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.LATEST) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        value = previous;
                    }
                    else {
                        value = 0.5 * (previous + value);
                    }
                }
                // In TIMED phase a range is handed over only when its start entry is below the
                // first entry; otherwise the current task gets the single value.
                advance = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                    SplineInterpolator.create(task, value, start, end);
                }
                else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            final int next;
            if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                next = end + 1;
            }
            else {
                next = start + 1;
            }
            start = next;
            // The walk ends once start would pass the last buffer index.
            if (next > count - 1) {
                return;
            }
        }
    }
}

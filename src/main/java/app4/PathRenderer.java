/*
 * Draws a hover button that lifts by an eased amount and overlays a wrapped surface, and also
 * splits a render task into segments along a shared lookup table. onPointerMove caches the
 * selection state, and render reads it to drive the transition, so the lift follows the last
 * pointer move. animate walks table indices from zero, choosing segment bounds and a sample value
 * from the interpolator's static mode, sampling and scale settings.
 */
package app4;

import shared.common.core.state.Mode;
import shared.common.core.state.Phase;
import shared.common.core.math.MathUtil;
import shared.common.core.Profiler;

import org.lwjgl.opengl.GL11;

import app.curve.HoverButton;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Easing;

import app.curve9.BlendMode;
import app2.Owner2;
import app2.Transition;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;
import gfx.Colors;

import app.curve15.RenderTask;
import app.curve15.AnimState;

import engine.theme.Theme;
import app.render.curve.Game;

import app.animation.curve.GameContext;

import app.render5.Surface;

public class PathRenderer extends HoverButton {
    public PathRenderer(final Owner2 owner, final String name, final int x, final int y, final int width, final int height, final Surface wrapped) {
        super(owner, name, x, y, width, height);
        config = wrapped;
    }
    private boolean selected;
    @Override
    public void onPointerMove(final int x, final int y) {
        // Caching the selection here gives render one value for both the lift animation and the
        // highlight fill.
        selected = isSelected();
        super.onPointerMove(x, y);
    }
    private final Surface config;
    private static String[] labels;
    /**
     * Starts idle; render sets its state every frame to match the cached selection.
     */
    private Transition tracker = new Transition(150, 190, AnimState.IDLE);
    @Override
    public void render(final float partialTicks) {
        tracker.setState(selected ? AnimState.SELECTED : AnimState.IDLE);
        final var pr = tracker.getProgress();
        // Progress is eased with one curve while heading to selected and another while returning
        // to idle; the result times 3 is the upward lift, so an eased value of 1 raises the button
        // by 3.
        var scale = Easing.interpolate(pr, new double[]{0.07, 0.73, 0.63, 1.01});
        if (tracker.getState() == AnimState.IDLE) {
            final var pr2 = tracker.getProgress();
            scale = Easing.interpolate(pr2, new double[]{0.71, 0.18, 0.95, 0.57});
        }
        ShapeDrawer.drawRectBySize(getX(), getY() - scale * 3, getWidth(), getHeight());
        // The background shifts against the screen position in proportion to screen size: screenX
        // 400 on an 800-wide screen gives a shift of -20. The extra 40 in width and height keeps
        // the shifted texture covering the area.
        ShapeDrawer.drawTexture(40 * (-Game.screenX / GameContext.getScreen().size.getWidth()),
                40 * (-Game.screenY / GameContext.getScreen().size.getHeight()),
                GameContext.getScreen().size.getWidth() + 40, GameContext.getScreen().size.getHeight() + 40, BlendMode.NORMAL);
        ShapeDrawer.popClip();
        if (selected) {
            ShapeDrawer.fillRect(getX(), getY() - scale * 3, getWidth(), getHeight(), Colors.withAlpha(0xFF44044C, 0.5f));
        }
        ShapeDrawer.drawTexture(getX(), getY() - scale * 3, getWidth(), getHeight(), config, Theme.palette.DEFAULT);
        // The push and pop keep any transform made by renderBase out of later drawing.
        GL11.glPushMatrix();

        super.renderBase(partialTicks);
        GL11.glPopMatrix();
    }
    @Override
    public void animate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips segmenting and applies the whole task at once.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }
        // start is the first table index of the current segment; the loop ends once it passes the
        // last buffer index.
        var start = 0;
        final var lim = RenderTask.getBufferLimit();
        final var first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            var spaceBefore = 0.0;
            int end;
            double clamped;
            if (SplineInterpolator.mode != Phase.NONE) {
                spaceBefore = first - SplineInterpolator.scale * 0.001;
                // Outside NONE mode the segment grows from start while the following entries stay
                // below the first table value.
                end = start;
                while (end < lim - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                clamped = first;
            } else {
                // In NONE mode the segment spans the rounded scale in entries, with a minimum of
                // one: scale 3.4 with start 0 gives end 2, clamped values[0] and spaceBefore
                // values[2].
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                clamped = TableLookup.values[start];
                if (end < lim) {
                    spaceBefore = TableLookup.values[end];
                }
            }
            var advance = false;
            // A segment ending past the buffer is not applied; in NONE mode start then moves
            // beyond the limit and the loop returns.
            if (end < lim) {
                // Pick the start value, the next sample or their average depending on the sampling mode
                if (SplineInterpolator.sampling != Mode.START) {
                    if (SplineInterpolator.sampling != Mode.END) {
                        clamped = 0.5 * (spaceBefore + clamped);
                    } else {
                        clamped = spaceBefore;
                    }
                }
                // Only SURFACE mode with a start value below the first value applies the range; in
                // the other non-NONE cases a single point is created at the chosen value.
                advance = SplineInterpolator.mode == Phase.SURFACE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.apply(task, clamped, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), clamped, 0.0);
                }
            }
            // Outside NONE mode the start index moves past the range after a surface segment;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > lim - 1) {
                return;
            }
        }
    }
}

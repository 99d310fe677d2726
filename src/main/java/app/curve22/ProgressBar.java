/*
 * A seekable progress bar over a playback model that draws the played part, the part not yet
 * buffered and a knob, and lets the user drag to choose a position. A press copies the played
 * ratio into displayedRatio. While dragging, render replaces it with the mouse position, capped at
 * the buffered ratio. A release over the enabled bar seeks to that ratio. update separately walks
 * a shared lookup table and, using SplineInterpolator's static settings, applies either whole
 * ranges or single values.
 */
package app.curve22;

import engine.base.TreeFeature.types.Mode;
import engine.base.TreeFeature.types.Phase;
import engine.base.TreeFeature.math.MathUtil;
import engine.base.TreeFeature.Profiler;

import playback.ProgressModel;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve9.FrameParts;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;
import drawing.ColorHelper;

import app.curve15.RenderTask;

import style.palette.Colors;

import ui.ColorUtil;
import app.curve20.Timeline;

import app.curve3.TableLookup;

public class ProgressBar extends Timeline {
    private ProgressModel model;
    /**
     * Fraction of the length shown as the play position while dragging; it holds -1 until the
     * first press.
     */
    public float displayedRatio;

    public ProgressBar(Screen screen, String id, int x, int y, int w, int h) {
        super(screen, id, x, y, w, h, false);

        model = ColorUtil.getInstance().getModel();
        displayedRatio = -1;
        onPress((ctx, f)->{

            int pos = (int) model.getPosition();
            int length = model.getLength();
            displayedRatio = 
                    Math.min(pos / (float)length, 1);

        });
        onRelease((ctx, f)->{

            if (this.isEnabled() && isHovered()) {
                int length = model.getLength();
                // The seek target never passes the buffered amount; for example, ratio 0.8 with
                // length 1000 and buffered 600 seeks to 600.
                int min = (int) Math.min((int)(displayedRatio * length), model.getBuffered());
                model.seek(min);
            }

        });
    }

    @Override
    public void render(float partialTicks) {

        int v = (int) model.getPosition();
        double vb = model.getBuffered();
        int va = model.getLength();

        // Both ratios are clamped to [0, 1]; for example, position 250 of length 1000 gives 0.25.
        float per = Math.max(0, Math.min(v/(float)va, 1));
        float perb = Math.max(0, Math.min((float) vb / va, 1));

        // With nothing buffered the drag is ignored, since the cap would pin the ratio at 0.
        if (isDragging() &&
                this.isEnabled() &&
                vb != 0) {
            // The mouse offset over the width is clamped between 0 and the buffered ratio; for
            // example, 150 px into a 200 px bar with perb 0.6 gives 0.75, capped to 0.6.
            displayedRatio = Math.min(Math.max((
                    (float) (getMouseX() - getScreenX())) / getWidth(),
                    0.f),
                    perb);
            per = displayedRatio;
        }

        // Before playback starts at position 0, only a single highlight fill is drawn.
        if (v == 0 && 
        ! model.isStarted()
        ) {
            ShapeDrawer.fillRect(getX(), getY(), getWidth(), getHeight(), ColorHelper.withAlpha(Colors.HIGHLIGHT.rgb, 0.43f * partialTicks));
            return;
        }

        ShapeDrawer.fillRect(getX(), getY(), getWidth(), getHeight(), ColorHelper.withAlpha(Colors.BACKGROUND.rgb, 0.15f / 2));
        // The highlight covers only the unbuffered span, from the buffered point to the right end.
        ShapeDrawer.fillRect(getX() + getWidth()*perb, getY(), getWidth() * (1 - perb), getHeight(), ColorHelper.withAlpha(Colors.HIGHLIGHT.rgb, 0.43f * partialTicks));
        ShapeDrawer.fillRect(getX(), getY(), getWidth() * per, getHeight(), ColorHelper.withAlpha(Colors.ACCENT.rgb, partialTicks * partialTicks));

        // The knob is skipped when the ratio is exactly zero.
        if (per != 0) {
            ShapeDrawer.drawSprite(getX() + getWidth()*per, getY(), 5, 5, FrameParts.KNOB);
        }

    }

    @Override
    public void update(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance binds this widget and skips the table walk.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.bind(this, task);
            return;
        }

        int len = RenderTask.getBufferLimit();

        double first = TableLookup.values[0];

        int iMax = 0;
        Profiler.start();

        // Each pass picks an end index iPer from iMax, then applies a range and jumps past it, or
        // applies one value and advances by one; the loop stops once either index reaches len.
        while (true) {

            int iPer;
            double per;
            double max_per = 0;

            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 2.0 with tolerance 50 gives a target of 1.95.
                max_per = first - SplineInterpolator.tolerance*0.001;
                iPer = iMax;
                while (iPer < len - 1 && TableLookup.values[iPer + 1] < first) {
                    iPer++;
                }
                per = first;
            } else {
                // The window spans floor(tolerance) entries, at least 1; for example, tolerance
                // 3.7 with iMax 4 gives iPer 6, which covers entries 4 to 6.
                iPer = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + iMax - 1;
                per = TableLookup.values[iMax];
                if (iPer < len) {
                    max_per = TableLookup.values[iPer];
                }
            }

            if (iPer >= len) {
                return;
            }

            // START keeps the start value, END takes the target, and any other mode takes their
            // midpoint.
            if (SplineInterpolator.sampling != Mode.START) {
                if (SplineInterpolator.sampling != Mode.END) {
                    // midpoint between the start value and the target
                    per = 0.5 * (max_per + per);
                } else {
                    per = max_per;
                }
            }

            boolean startsBelow = SplineInterpolator.mode == Phase.PARTIAL
                    && TableLookup.values[iMax] < first;

            if (SplineInterpolator.mode == Phase.NONE || startsBelow) {
                SplineInterpolator.applyRange(task, per, iMax, iPer);
                iMax = iPer + 1;
            } else {
                // the range start moves past the range after a range has been applied; otherwise
                // iMax moves on by one entry
                SplineInterpolator.applyValue(RenderTask.getCurrent(), per, 0.0);
                iMax++;
            }

            if (iMax > len - 1) {
                return;
            }
        }

    }

}

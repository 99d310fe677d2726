/*
 * Holds a text component with a position and width limit, draws it with the game font, and as a
 * list child splits the shared TableLookup.values table into groups. Static settings on
 * SplineInterpolator drive the grouping: tolerance, mode and kind decide group size, the reported
 * value, and whether a range or a single point is emitted.
 */
package app.curve20;

import engine.base.common.Profiler;
import engine.base.common.filter.Mode;
import engine.base.common.filter.Phase;
import engine.base.common.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;
import curve3.ListChild;

import app.curve5.CurveFitter2;

import gui.screen.BaseScreen;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

import app7.PathBuilder;

public class TextWrapper implements ListChild {
    private static String[] labels;
    private final ITextComponent text;
    private final int left;
    private final int top;
    /**
     * Passed straight to drawString as the width limit; it is not checked here.
     */
    private final int maxWidth;

    public TextWrapper(ITextComponent component, int leftPos, int topPos, int maxWidthValue) {
        this.text = component;
        this.left = leftPos;
        this.top = topPos;
        this.maxWidth = maxWidthValue;
    }

    public void draw(BaseScreen screen, PathBuilder matrixStack) {
        screen.drawString(matrixStack, GameContext.getInstance().font, this.text, this.left, this.top, this.maxWidth);
    }

    public String getText() {
        return this.text.getString();
    }

    @Override
    public void wrapLines(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance sends the whole job to create(), and no ranges are emitted here.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        // Only the first count entries of TableLookup.values are read, and the loop stops once
        // start passes count - 1.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        int start = 0;

        while (true) {
            double next = 0.0D;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.COUNT) {
                // next is first lowered by tolerance thousandths, e.g. first 2.0 with tolerance 50
                // gives 1.95; with kind LAST it becomes the reported value.
                next = first - SplineInterpolator.tolerance * 0.001D;
                end = start;

                // extend the group over the following entries that are still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                value = first;
            } else {
                // Fixed-size groups of floor(tolerance) entries, at least one: tolerance 2.7 with
                // start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            // In COUNT mode, a group reaching past the last entry emits nothing and moves start
            // beyond the end, which ends the loop.
            if (end >= count) {
                if (SplineInterpolator.mode == Phase.COUNT) {
                    start = end + 1;
                }
            } else {
                // FIRST keeps value, LAST takes next, and any other kind uses their midpoint, e.g.
                // 1.0 and 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }

                // A range covers start..end and start skips past it; otherwise one point goes to
                // the current task and start moves by one, so every pass advances.
                if (SplineInterpolator.mode == Phase.COUNT
                        || SplineInterpolator.mode == Phase.VALUE && TableLookup.values[start] < first) {
                    SplineInterpolator.emitRange(task, value, start, end);
                    start = end + 1;
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0D);
                    start++;
                }
            }

            if (start > count - 1) {
                return;
            }
        }
    }
}

/*
 * Places child boxes left to right with a fixed gap, wrapping to new rows, and splits the shared
 * TableLookup values into segments whose level goes to SplineInterpolator.emit. The layout tracks
 * a running cursor and the tallest child in the current row. The break walk reads
 * SplineInterpolator's tolerance, mode and anchor mode, and runs until the start index passes
 * RenderTask's buffer limit.
 */
package app.curve12;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Owner2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Callback;

/**
 * A horizontal layout with a fixed spacing and automatic wrapping.
 */
public class ParagraphLayout implements Callback {

    private static String[] labels;

    /**
     * Gap added after every child and counted in the wrap test, so a child must fit together with
     * its trailing gap.
     */
    public int indent;

    public ParagraphLayout(int indent) {
        this.indent = indent;
    }

    @Override
    public void layout(Owner2 box) {
        if (box.getChildren().size() > 0) {
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < box.getChildren().size(); i++) {
                Owner2 child = (Owner2) box.getChildren().get(i);
                // wrap to the next row when the child would overflow the box
                if (x + child.getWidth() + indent > box.getWidth()) {
                    // For the first child this leaves y at zero, since rowHeight is still zero.
                    x = 0;
                    y += rowHeight;
                    rowHeight = 0;
                }
                child.setY(y);
                child.setX(x);
                x += child.getWidth() + indent;
                // The row height is the tallest child since the last wrap: heights 10 and 14 give
                // 14, so the next row starts 14 lower.
                rowHeight = Math.max(child.getHeight(), rowHeight);
            }
        }
    }

    public void breakParagraph(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the walk and hands the whole layout and task to emit at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int ys = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold for both the run search and the found test.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double next = 0.0;
            double isoLevel;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                // k never drops below ys, so end is at least ys and every pass moves ys forward,
                // which ends the loop.
                int k = ys;
                // advance while the following value is still below the threshold
                while (k < limit - 1 && TableLookup.values[k + 1] < first) {
                    k++;
                }
                isoLevel = first;
                end = k;
            } else {
                // Fixed-size segments: a tolerance of 3 with ys at 10 gives end at 12, so the
                // segment spans three entries.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + ys - 1;
                isoLevel = TableLookup.values[ys];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            boolean found = false;
            if (end < limit) {
                if (SplineInterpolator.anchorMode != Mode.START) {
                    if (SplineInterpolator.anchorMode != Mode.END) {
                        // Centred anchor: with next at 4 and isoLevel at 2, the level becomes 3.
                        isoLevel = 0.5 * (next + isoLevel);
                    } else {
                        isoLevel = next;
                    }
                }
                // Needs ACTIVE mode and a start entry below the first entry; only then, or in NONE
                // mode, is the segment emitted with its bounds.
                found = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[ys] < first;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.emit(task, isoLevel, ys, end);
                } else {
                    // Other cases emit to the current task with a zero second value.
                    SplineInterpolator.emit(RenderTask.current(), isoLevel, 0.0);
                }
            }
            // move past the current segment when it was emitted with its bounds, otherwise on by one entry
            if (SplineInterpolator.mode == Phase.NONE || found) {
                ys = end + 1;
            } else {
                ys = ys + 1;
            }
        } while (ys <= limit - 1);
    }
}

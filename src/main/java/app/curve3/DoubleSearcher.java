/*
 * Scans TableLookup.values window by window up to RenderTask.getBufferLimit() and reports one
 * level per window through SplineInterpolator. The static SplineInterpolator tolerance, phase and
 * mode decide the window width, the level and which report overload is called. The value first is
 * read once and never changes.
 */
package app.curve3;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.Header;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.CurveRenderer;
import app.curve15.RenderTask;

public class DoubleSearcher extends RenderBase {
    private static String[] labels;

    public DoubleSearcher() {
        super(Header.DEFAULT_LABELS);
    }

    /**
     * Also attaches to the owner of the given renderer.
     */
    public DoubleSearcher(CurveRenderer curveRenderer) {
        super(Header.DEFAULT_LABELS);
        attach(curveRenderer.getOwner());
    }

    @Override
    public void search(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // Zero tolerance is handled by a single report and return.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.report(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Every window is compared against this first table value.
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walk the table window by window and report one level per window
        while (true) {
            double next = 0.0d;
            int end;
            double level;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Tolerance is scaled down a thousandfold, so a tolerance of 500 gives first minus
                // 0.5.
                next = first - SplineInterpolator.tolerance * 0.001d;
                end = start;
                // Grows the window while the following value stays below first, stopping at the
                // last index.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Width is the rounded tolerance, at least one, so a tolerance of 3 from start 0
                // gives end 2.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // In fixed phase the window can run past the table, and then nothing is reported.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Takes the midpoint, so level 4 and next 6 give 5.
                        level = 0.5d * (next + level);
                    } else {
                        level = next;
                    }
                }
                // Adaptive phase jumps past the window only when the start value is below first.
                advance = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.report(renderTask, level, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0d);
                }
            }
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                // Otherwise the scan moves one entry at a time.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}

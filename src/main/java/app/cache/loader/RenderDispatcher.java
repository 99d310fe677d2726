/*
 * Splits the shared value table into runs and turns each run into a segment or a point on a render
 * task, with mode, kind and tolerance read from static SplineInterpolator fields. Runs start at
 * index 0, are measured against the table's first value, and stop once start passes the buffer
 * limit.
 */
package app.cache.loader;

import shared.util.numeric.mode.Mode;
import shared.util.numeric.mode.Phase;
import shared.util.numeric.math.MathUtil;
import shared.util.numeric.Profiler;

import app.CurveInterpolator;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.CurveSampler3;
import app.curve15.RenderTask;

public class RenderDispatcher implements ThrowingAction {
    private static String[] labels;
    public final CurveInterpolator storage;

    public RenderDispatcher(final CurveInterpolator storage) {
        this.storage = storage;
    }

    @Override
    public void perform(final Settings writer) throws Exception {
        // Flushes only when the selection over CurveSampler3.itemList with argument 0 comes back
        // empty; otherwise the writer is left untouched.
        if (writer.select(CurveSampler3.itemList, 0).isEmpty()) {
            writer.flush();
        }
    }

    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips the run loop and hands the whole task to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // Every comparison below measures against this entry, read once before the loop.
        final double first = TableLookup.values[0];
        Profiler.start();
        // The body runs once even when count is zero or less.
        do {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With tolerance 2 and first 10, lower is 9.998.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // run of a fixed length taken from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // A fixed-length run can overrun the table, as a length of 3 from start 4 with
                // count 5 gives end 6; lower then stays 0.0 and nothing is emitted.
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            // Outside NONE mode, start moves past its run only when its entry lies below first.
            boolean advance = SplineInterpolator.mode == Phase.NONE;
            // Outside NONE mode, end stays below count whenever start does.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = lower;
                    } else {
                        // Any kind other than DIRECT or LOWER takes the midpoint, so lower 2 and
                        // value 4 give 3.
                        value = 0.5 * (lower + value);
                    }
                }
                final boolean below = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[start] < first;
                // In a mode that is neither NONE nor THRESHOLD, below is false, so every run
                // becomes a point.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.createSegment(task, value, start, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                }
                advance |= below;
            }
            // otherwise start moves on by one entry
            if (advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

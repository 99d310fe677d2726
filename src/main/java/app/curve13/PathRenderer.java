/*
 * Renders a path token by walking the shared sample table in ranges and handing each range, or a
 * single level, to the spline interpolator. Its cursor is the path cursor. fitPath reads the
 * interpolator's static tolerance, mode and kind along with the static table values, so these must
 * be set before it is called.
 */
package app.curve13;

import lib.support.core.Profiler;
import lib.support.core.types.Mode;
import lib.support.core.types.Phase;
import lib.support.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve20.MarkedToken;

import app.curve21.cursor.CursorType;

public final class PathRenderer extends MarkedToken {
    private static String[] names;

    public PathRenderer(Bounds bounds, Bounds metadata) {
        super(bounds, metadata);
    }

    @Override
    public CursorType createCursor() {
        return CursorType.PATH;
    }

    @Override
    public void fitPath(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the interpolator handles the whole path itself.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table entry is the threshold for both growing ranges and the partial-mode
        // match test.
        double target = TableLookup.values[0];
        Profiler.begin();

        do {
            double previous = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, a range is the run of following samples below the target, and
                // the value to draw starts at the target.
                previous = target - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extend the range while the following samples stay below the target.
                while (last < count - 1 && TableLookup.values[last + 1] < target) {
                    last++;
                }
                value = target;
            } else {
                // In NONE mode, ranges have a fixed width equal to the rounded-up tolerance, with
                // a minimum of one, so width 3 from start 4 gives last 6.
                last = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    previous = TableLookup.values[last];
                }
            }

            boolean matched;
            // A range that runs past the buffer limit is skipped without drawing anything.
            if (last >= count) {
                matched = false;
            } else {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // This kind averages the two ends, so previous 2 and value 4 give 3, while
                        // SURFACE takes previous alone and DIRECT keeps value.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.drawSegment(task, value, start, last);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getDefault(), value, 0.0);
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = last + 1;
            } else {
                // Stepping by one means an unmatched start is tried again from the next entry, so
                // ranges can overlap.
                start++;
            }
        } while (start <= count - 1);
    }
}

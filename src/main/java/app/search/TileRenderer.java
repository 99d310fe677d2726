/*
 * Builds seek-cursor tiles and walks the shared value table to emit spline segments. renderSegment
 * reads span, mode and levelMode from SplineInterpolator static state and values from TableLookup,
 * moving a start index forward until it passes the task buffer limit. A zero span hands the whole
 * task to SplineInterpolator.create instead.
 */
package app.search;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Clock2;

import app2.SeekCursor;

import app.curve10.SplineInterpolator;
import app.curve10.TileSpec;

import app.curve15.RenderTask;

import app.curve18.AbstractCurve;

public final class TileRenderer extends AbstractCurve {

    public TileRenderer(String name) {
        super(name, null);
    }

    @Override
    public HeightRange createTile(long position) {
        // Each tile passes the position both inside its TileSpec and directly, and is stamped with
        // the current clock tick.
        return new SeekCursor(new TileSpec(position, false, true), position, Clock2.instance.tick());
    }

    @Override
    public void renderSegment(RenderTask task, CurveFitter2 fitter) {
        // With no span set, rendering is delegated and no segment is walked.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference that the non-NONE modes compare against.
        double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits a thousandth of the span below the reference, e.g. reference 10 and
                // span 200 give 8.
                lower = reference - SplineInterpolator.span * 0.001;
                // extend the segment over the following entries below the reference value
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                level = reference;
            } else {
                // Fixed-width window of at least one entry: a width of 3 from start 4 ends at 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.span), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            int next;
            if (end >= limit) {
                // In NONE mode end+1 lies past the last index, so the loop then ends.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // SURFACE keeps level, LOWER takes lower, and any other mode averages them, e.g.
                // level 4 and lower 2 give 3.
                if (SplineInterpolator.levelMode != Mode.SURFACE) {
                    if (SplineInterpolator.levelMode == Mode.LOWER) {
                        level = lower;
                    } else {
                        level = 0.5 * (lower + level);
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < reference;
                // An emitted segment moves start past end; otherwise only a range is emitted and
                // the walk advances by one entry.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emitSegment(task, level, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.emitRange(RenderTask.isEnabled(), level, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }
}

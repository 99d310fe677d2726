/*
 * Holds a half-open row range of a shared two-dimensional array and evaluates each of those rows
 * through the context when run. The partition method walks the shared lookup table in ranges
 * starting at index 0. It picks a level for each range from the interpolator's static mode, kind
 * and scale, then applies that level either to the range or to the current render task.
 */
package app.curve20;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class RangeTask implements Runnable {
    private static String[] strings;
    public final int start;
    public final int end;
    public final double[][] values;
    public final Context context;

    public RangeTask(Context context, int start, int end, double[][] subarray_input) {
        this.context = context;
        this.start = start;
        this.end = end;
        this.values = subarray_input;
    }

    @Override // java.lang.Runnable
    public void run() {
        for (int i = this.start; i < this.end; i++) {
            // Rows from start up to but not including end are evaluated, so end must not exceed
            // the number of rows in values.
            Context.of(this.context).evaluate(this.values[i]);
        }
    }

    public void partition(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale is handed off entirely.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int from = 0;
        int count = RenderTask.count();
        // In the modes other than NONE, every range and every level is measured against this first
        // table entry.
        double first = TableLookup.table[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0d;
            int to;
            double level;
            if (SplineInterpolator.mode != Mode.NONE) {
                lower = first - SplineInterpolator.scale * 0.001d;
                // extend the range while the following entries stay below the first value
                to = from;
                while (to < count - 1 && TableLookup.table[to + 1] < first) {
                    to++;
                }
                level = first;
            } else {
                // fixed-width range derived from the scale
                to = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + from - 1;
                level = TableLookup.table[from];
                if (to < count) {
                    lower = TableLookup.table[to];
                }
            }
            int next;
            if (to >= count) {
                next = SplineInterpolator.mode == Mode.NONE ? to + 1 : from;
            } else {
                // A surface kind keeps the level as it is, a lower-bound kind takes lower, and any
                // other kind takes the midpoint. For example, level 4 and lower 2 give 3.
                if (SplineInterpolator.kind != Phase.SURFACE) {
                    if (SplineInterpolator.kind == Phase.LOWER_BOUND) {
                        level = lower;
                    } else {
                        level = 0.5d * (lower + level);
                    }
                }
                boolean below = SplineInterpolator.mode == Mode.THRESHOLD && TableLookup.table[from] < first;
                if (SplineInterpolator.mode == Mode.NONE || below) {
                    SplineInterpolator.applyRange(renderTask, level, from, to);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.current(), level, 0.0d);
                }
                // These branches advance from; otherwise from moves on by one entry.
                next = SplineInterpolator.mode == Mode.NONE || below ? to + 1 : from + 1;
            }
            from = next;
            // The walk ends as soon as the next start passes the last index of the count.
            if (next > count - 1) {
                return;
            }
        }
    }
}

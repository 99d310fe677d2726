/*
 * Splits TableLookup.values, from index 0 up to RenderTask's buffer limit, into segments and emits
 * one value per segment through SplineInterpolator, either as a range over the segment's indices
 * or as a single point. The static mode, phase and tolerance on SplineInterpolator decide how
 * segments form and which value is emitted, and they are reread on every pass; a zero tolerance
 * hands the job to SplineInterpolator.create instead.
 */
package app;

import app.curve3.TableLookup;

import engine.base.core.Profiler;
import engine.base.core.enums.Mode;
import engine.base.core.enums.Phase;
import engine.base.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFlattener {

    public void flatten(RenderTask task, CurveFitter2 fitter) {
        // Only an exact 0.0 takes this path; any other tolerance, negative included, runs the loop
        // below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Every segment is compared against this first entry, not against the entry at its own
        // start.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.FIXED_STEP) {
                // Here next is never a table entry: a tolerance of 5 gives first minus 0.005.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The segment spans ceilIndex(tolerance) entries, at least one, with start included,
                // e.g. 4 from start 0 gives end 3.
                end = Math.max(MathUtil.ceilIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // Near the tail, end can pass the last index; next then stays 0.0 and the check
                // below emits nothing for this segment.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            int last = end;
            boolean ranged = false;
            if (last < count) {
                if (SplineInterpolator.phase != Phase.START) {
                    if (SplineInterpolator.phase != Phase.END) {
                        // Neither START nor END gives the midpoint, so value 2.0 and next 3.0 emit
                        // 2.5.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                ranged = SplineInterpolator.mode == Mode.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.FIXED_STEP || ranged) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // a fixed step or an emitted range moves on to the next segment, otherwise start moves on by one
            if (SplineInterpolator.mode == Mode.FIXED_STEP || ranged) {
                start = last + 1;
            } else {
                start = start + 1;
            }
            // The loop ends only here, once start has moved past the last index.
            if (start > count - 1) {
                return;
            }
        }
    }

}

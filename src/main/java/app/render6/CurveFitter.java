/*
 * Walks a shared value table in windows and writes one derived value per window, either over the
 * window's index range in the task or to RenderTask.getTarget(). Window size, value choice and
 * write style come from static SplineInterpolator settings, read on every pass; a zero scale hands
 * the whole task to SplineInterpolator.create instead.
 */
package app.render6;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter {

    public void interpolateSegment(RenderTask task, CurveFitter2 fitter) {
        // Without a scale the task is handed over as a whole.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001;
                int found = start;
                // Outside NONE mode the window keeps growing while the following entries stay
                // below the table's first value, stopping at limit - 1.
                while (found < limit - 1 && TableLookup.values[found + 1] < first) {
                    found++;
                }
                value = first;
                end = found;
            } else {
                // In NONE mode windows are floor(scale) entries wide, at least one: scale 2.7 with
                // start 0 gives end 1, so entries 0 and 1.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean partial;
            // A window that reaches past the table writes nothing.
            if (end >= limit) {
                partial = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        // Other kinds use the midpoint of the window's own value and next.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillValue(RenderTask.getTarget(), value, 0.0);
                }
            }

            // Move past the written range; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // Stops once start passes the last valid index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

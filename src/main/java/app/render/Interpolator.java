/*
 * Walks TableLookup.values from index 0 up to the buffer limit and picks a value for each segment
 * of entries. It hands that value to SplineInterpolator.create. When SplineInterpolator.scale is
 * zero, the walk is skipped. The Phase mode decides how far each segment reaches and how far the
 * start index then advances.
 */
package app.render;

import engine.core.TreeFeature.types.Mode;
import engine.core.TreeFeature.types.Phase;
import engine.core.TreeFeature.math.MathUtil;
import engine.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Interpolator
{
    public void interpolate(final RenderTask task, final CurveFitter2 fitter)
    {
        // A zero scale passes the task to the other create overload and returns before any entry
        // is read.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int end = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        do {
            int index;
            double limit = 0.0;
            double bottom;
            if (SplineInterpolator.mode != Phase.NONE) {
                double hlim = first - SplineInterpolator.scale * 0.001;
                // This loop has an empty body: it moves index on while the next entry is below the
                // first one, and stops at end - 1 at the latest.
                for (index = start; (!(index >= end - 1)) && (TableLookup.values[index + 1] < first); index = index + 1);
                bottom = first;
                limit = hlim;
            }
            else {
                // The segment covers the rounded scale, at least one entry; for example, start 4
                // and a rounded scale of 3 give index 6.
                index = start + Math.max(MathUtil.roundUp(SplineInterpolator.scale), 1) - 1;
                bottom = TableLookup.values[start];
                // The index can reach or pass end; then limit stays 0.0 and no create call is made
                // below.
                if (index < end) {
                    limit = TableLookup.values[index];
                }
            }
            // set when the segment is passed on together with its start and end index
            boolean ranged = false;
            if (index < end) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds take the midpoint, so bottom 2.0 and limit 6.0 give 4.0;
                        // SURFACE keeps bottom as it is.
                        bottom = 0.500 * (limit + bottom);
                    }
                    else {
                        bottom = limit;
                    }
                }
                ranged = (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first);
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.create(task, bottom, start, index);
                }
                else {
                    SplineInterpolator.create(RenderTask.isEnabled(), bottom, 0.0);
                }
            }
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                // The next segment begins right after this one's last index, so segments never
                // overlap.
                start = index + 1;
            }
            else {
                start++;
            }
        } while (start <= end - 1);
    }
}

/*
 * Walks the buffered entries of TableLookup.values from index 0 and, at each step, passes either a
 * range of entries or a single level to SplineInterpolator. Its static scale, mode and kind
 * settings decide how far each step reaches and which level is used.
 */
package app.curve21;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SearchHelper {
    private static String[] labels;

    public void searchSorted (RenderTask task, CurveFitter2 curveFitter) {
        // A zero scale cannot form a range, so the work goes to create and the walk is skipped.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create (this, task);
            return;
        }
        int idx = 0;
        int limit = RenderTask.getBufferLimit ();
        // The first entry is the reference key that every later step is compared against.
        double key = TableLookup.values[0];
        Profiler.start ();
        for (;;) {
            double boundary = 0.;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                boundary = key - SplineInterpolator.scale * 0.001;
                end = idx;
                // skip the following entries that are still below the first value
                while ((end < (limit - 1)) &&
                       (TableLookup.values[end + 1] < key))
                    end++;
                level = key;
            }
            else { // mode == NONE
                // Each range covers at least one entry: with a converted scale of 3 and idx 4, end
                // is 6.
                end = Math.max ( MathUtil.toIndex (SplineInterpolator.scale), 1 ) + idx - 1;
                level = TableLookup.values[idx];
                if (end < limit)
                    boundary = TableLookup.values[end];
            }
            // set when the range [idx, end] is handed on and the search moves past it
            boolean advance;
            // A range running past the buffer limit is neither passed on nor turned into a span.
            if (end >= limit) {
                advance = false;
            }
            else {
                // Boundary 2 and level 4 give a midpoint of 3; OCEAN_FLOOR takes the boundary and
                // SURFACE keeps the level.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                        level = 0.5 * (boundary + level);
                    else
                        level = boundary;
                }
                advance = (SplineInterpolator.mode == Phase.PARTIAL) &&
                          (TableLookup.values[idx] < key);
                if ((SplineInterpolator.mode == Phase.NONE) || advance)
                    SplineInterpolator.updateBufferSize (task, level, idx, end);
                else
                    SplineInterpolator.createSpan (RenderTask.isEnabled (), level, 0.);
            }
            int next;
            // After a range is passed on, the walk jumps past its end; otherwise it moves one
            // entry.
            if ((SplineInterpolator.mode == Phase.NONE) || advance)
                next = end + 1;
            else
                next = idx + 1;
            idx = next;
            if (next > (limit - 1))
                return;
        } // for (;;)
    } // searchSorted ()

} // class SearchHelper

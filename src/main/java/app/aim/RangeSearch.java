/*
 * Splits the shared TableLookup values, from index 0 up to the render task's buffer limit, into
 * segments and hands one value per segment to SplineInterpolator. The interpolator's static
 * tolerance, mode and kind decide each segment's width, its value, and whether a whole range or a
 * single value is applied.
 */
package app.aim;

import common.engine.core.Profiler;
import common.engine.core.math.MathUtil;
import common.engine.core.state.Mode;
import common.engine.core.state.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class RangeSearch {

    public void locateSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the search and hands the whole job to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first entry stays the reference for the whole walk; later segments compare against
        // it, not against their own start.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following entries stay below the first value
                int index = start;
                // Stopping at limit - 1 keeps end inside the buffer, so this branch always reaches
                // the apply step.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // without a search mode the segment width comes from the tolerance
                end = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If end runs past the limit, low stays 0.0 and this trailing segment is not
                // applied.
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.START_VALUE) {
                    if (SplineInterpolator.kind != Mode.TABLE_COLUMN) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // At start 0 the entry equals first, so advance is false on the first pass.
                advance = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start has moved past the last buffered index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

/*
 * Walks the shared TableLookup.values array in groups from index 0 up to the render task's buffer
 * limit, using TableLookup.values[0] as the base. For each group it picks a value and either
 * applies it across the group's index range or applies it once through the current render task.
 * Static fields on SplineInterpolator choose how groups are sized and how the value is blended.
 */
package app.curve3;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve5.ArraySearcher;
import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

import app.render6.PathCallback2;

public class SortedIndexSearch extends ArraySearcher
{
    
    private static String[] names;
    
    public SortedIndexSearch()
    {
    }
    
    @Override
    public int search(final Buffer dest) throws Exception {
        // Returns PathCallback2.typeId() without reading dest.
        return PathCallback2.typeId();
    }
    
    @Override
    public void fillRange(final RenderTask task, final CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop
        // below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, low sits tolerance*0.001 below base, and the group grows over
                // the following entries that are still below base.
                low = base - SplineInterpolator.tolerance * 0.001;
                last = start;
                // advance over the following entries that are still below the base value
                while (last < limit - 1 && TableLookup.values[last + 1] < base) {
                    last++;
                }
                value = base;
            }
            else {
                // In NONE mode the group covers max(floor of tolerance, 1) entries; a floor of 3
                // with start 4 gives last = 3 + 4 - 1 = 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    low = TableLookup.values[last];
                }
            }
            boolean matched = false;
            // A group ending at or past limit applies nothing; only start still moves on.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of low and value, so 2.0 and 4.0 give 3.0.
                        value = 0.5 * (low + value);
                    }
                    else {
                        value = low;
                    }
                }
                // PARTIAL mode applies the range only when the group's first entry is below base;
                // other cases outside NONE apply a single value.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.applyRange(task, value, start, last);
                }
                else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // a handled range moves the start past it; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = last + 1;
            }
            else {
                start++;
            }
            // The loop stops once start passes limit - 1, so a limit of 1 or less ends it after
            // the first pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

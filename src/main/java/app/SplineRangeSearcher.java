/*
 * Adapts a spline segment to the range-search interface: its accessors pass straight through to
 * the segment viewed as an Evaluator, and search walks the shared TableLookup.values array in
 * ranges of entries. Each range is reduced to one value and emitted through SplineInterpolator,
 * whose static scale, mode and valueMode settings decide how ranges are formed, reduced and
 * emitted.
 */
package app;

import shared.core.util.types.Mode;
import shared.core.util.types.Phase;
import shared.core.util.math.MathUtil;
import shared.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve4.RangeSearcher;

import app.curve5.Bounds2;
import app.curve5.Evaluator;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.SplineSegment;

public class SplineRangeSearcher extends RangeSearcher
{
    private static String[] labels = null;

    private Evaluator evaluator;
    public SplineRangeSearcher(SplineSegment segment)
    {
        // The cast throws ClassCastException when the segment is not also an Evaluator.
        evaluator = (Evaluator) segment;
    }
    
    public int first()
    {
        return evaluator.first();
        
    }
    public int last()
    {
        return evaluator.last();
    }
    public byte marker()
    {
        return evaluator.marker();
    }
    public int count()
    {
        return evaluator.count();
    }
    public int order()
    {
        return evaluator.order();
    }
    public byte[][] table()
    {
        return evaluator.table();
    }
    public byte[][] alternateTable()
    {
        return evaluator.alternateTable();
    }

    @Override
    public void search(RenderTask into, Bounds2 bounds)
    {
        // A zero scale hands the whole job to create, and nothing is searched here.
        if(SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, into);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // The target is read once and stays values[0] for every pass of the loop.
        double target = TableLookup.values[0];
        Profiler.start();
        while(true)
        {
            double low = 0.0;
            double high;
            int last;
            if(SplineInterpolator.mode != Phase.NONE)
            {
                // The range ends at the last entry before the next one reaches the target, and at
                // least covers start itself.
                low = target - SplineInterpolator.scale * 0.001;
                // advance while the next value is still below the target
                last = start;
                while(last < count - 1 && TableLookup.values[last + 1] < target)
                {
                    last++;
                }
                high = target;
            }
            else
            {
                // fixed-size step derived from the scale
                last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                high = TableLookup.values[start];
                // When the step runs past the table, low stays 0.0 and the check below skips
                // emitting this range.
                if(last < count)
                {
                    low = TableLookup.values[last];
                }
            }
            boolean found = false;
            if(last < count)
            {
                // UPPER keeps high, LOWER takes low, and any other mode takes the midpoint, so low
                // 2 and high 4 give 3.
                if(SplineInterpolator.valueMode != Mode.UPPER)
                {
                    if(SplineInterpolator.valueMode != Mode.LOWER)
                    {
                        high = 0.5 * (low + high);
                    }
                    else
                    {
                        high = low;
                    }
                }
                // A range is emitted whole only in PARTIAL mode, when its first entry lies below
                // the target.
                found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if(SplineInterpolator.mode == Phase.NONE || found)
                {
                    SplineInterpolator.emit(into, high, start, last);
                }
                else
                {
                    // The single value goes to the current task, not to the one passed in.
                    SplineInterpolator.emitSingle(RenderTask.current(), high, 0.0);
                }
            }
            // move past the range when it was emitted as a whole; otherwise start moves on by one
            // entry
            if(SplineInterpolator.mode == Phase.NONE || found)
            {
                start = last + 1;
            }
            else
            {
                start++;
            }
            // With an empty table, count is 0, so the first pass emits nothing and returns here.
            if(start > count - 1)
            {
                return;
            }
        }
    }
}

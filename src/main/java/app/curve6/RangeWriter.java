/*
 * Copies a range of elements from one sequence into another when run, and separately scans a
 * shared lookup table to create spline segments or points. The copy runs over the half-open index
 * range [startIndex, endIndex), shifting each index by a fixed offset on each side. findBracket
 * reads the static tolerance, mode and kind held by SplineInterpolator and walks
 * TableLookup.values in windows up to the render buffer limit, passing each window's value to
 * SplineInterpolator.
 */
package app.curve6;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.Sequence;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Service task that transfers a source range into a target sequence.
 */
public final class RangeWriter implements Runnable
{
    private static String[] stringTable;

    /**
     * The range is half-open, so nothing is copied when startIndex is not below endIndex.
     */
    public final long startIndex;
    public final long endIndex;
    public final Sequence target;
    /**
     * Added to each loop index to address target, so index i is written at offsetA + i.
     */
    public final long offsetA;
    public final Sequence source;
    /**
     * Added to each loop index to address source, so index i is read from offsetB + i.
     */
    public final long offsetB;

    public RangeWriter(long startIndex, long endIndex, Sequence target, long offsetA, Sequence source,
        long offsetB)
    {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.target = target;
        this.offsetA = offsetA;
        this.source = source;
        this.offsetB = offsetB;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void run()
    {
        for (long i = startIndex; i < endIndex; i++)
        {
            target.set(offsetA + i, source.get(offsetB + i));
        }
    }
    
    public void findBracket(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // scan.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        
        int ind = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is read once and used as the reference value on every pass.
        double first = TableLookup.values[0];
        Profiler.tick();
        
        // Every pass moves ind forward by at least one, because end is never below ind, so the
        // loop always reaches its return.
        while (true)
        {
            double boundVal = 0.0;
            double currentVal;
            int end;
            
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // For example, first 10 and tolerance 5 give a bound of 9.995.
                boundVal = first - SplineInterpolator.tolerance * 0.001;
                end = ind;
                // Advance while the next table entry is still below the start value.
                while (end < limit - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                currentVal = first;
            }
            else
            {
                // The window holds max(toInt(tolerance), 1) entries, so with tolerance 3 and ind 4
                // it ends at 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + ind - 1;
                currentVal = TableLookup.values[ind];
                if (end < limit)
                {
                    boundVal = TableLookup.values[end];
                }
            }
            
            boolean matched;
            // A window that runs past the buffer limit produces no output.
            if (end >= limit)
            {
                matched = false;
            }
            else
            {
                // SURFACE keeps the value as it is, OCEAN_FLOOR takes the bound, and any other
                // kind takes the midpoint, so a value of 2 with bound 6 becomes 4.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                        currentVal = 0.5 * (boundVal + currentVal);
                    else
                        currentVal = boundVal;
                }
                
                // Only ACTIVE mode can match, and only when the entry at ind is below the first
                // table value.
                matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[ind] < first;
                
                if (SplineInterpolator.mode == Phase.NONE || matched)
                    SplineInterpolator.createSegment(task, currentVal, ind, end);
                else
                    SplineInterpolator.createPoint(RenderTask.isEnabled(), currentVal, 0.0);
            }
            
            // ind moves past the window after a segment was created, and the loop returns once
            // ind passes limit - 1; otherwise ind moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched)
                ind = end + 1;
            else
                ind++;
            
            if (ind > limit - 1)
                return;
        }
    }
}

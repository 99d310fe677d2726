/*
 * Wraps a message and cause as an unchecked exception and also walks a lookup table, pushing
 * sampled values into a render task. Entries are compared to the table's first value, and the
 * interpolator's shared phase and sample mode decide whether each value covers an index range or a
 * single point.
 */
package app.render2;

import core.shared.util.Profiler;
import core.shared.util.modes.Mode;
import core.shared.util.modes.Phase;
import core.shared.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveException extends RuntimeException
{
    private static String[] lookupNames;

    public CurveException( String message, Exception cause )
    {
        super( message, cause );
    }

    public void interpolate( RenderTask task, Bounds2 bounds )
    {
        // A zero tolerance skips the table walk entirely and leaves the work to the interpolator.
        if ( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }
        int begin = 0;
        int end = RenderTask.getBufferLimit();
        // Every comparison in the walk uses the first table entry as the threshold.
        double threshold = TableLookup.values[ 0 ];
        Profiler.tick();
        while ( true )
        {
            double rightval = 0.0;
            double leftval;
            int current;
            if ( SplineInterpolator.mode != Phase.FIXED )
            {
                // Outside fixed phase, the right value sits one thousandth of the tolerance below
                // the threshold.
                rightval = threshold - SplineInterpolator.tolerance * 0.001;
                current = begin;
                // advance while the following value stays below the threshold
                while ( current < end - 1 && TableLookup.values[ current + 1 ] < threshold )
                {
                    current++;
                }
                leftval = threshold;
            }
            else
            {
                // Fixed phase takes a window of ceil(tolerance) entries, with at least one; a
                // tolerance of 2.5 from begin 0 gives current 2, covering entries 0 to 2.
                current = Math.max( MathUtil.ceil( SplineInterpolator.tolerance ), 1 ) + begin - 1;
                leftval = TableLookup.values[ begin ];
                if ( current < end )
                {
                    rightval = TableLookup.values[ current ];
                }
            }
            int last = current;
            boolean rising;
            // A window that runs past the buffer applies nothing, and the jump past it then ends
            // the loop.
            if ( last >= end )
            {
                rising = false;
            }
            else
            {
                // pick the start value, the end value or their midpoint
                if ( SplineInterpolator.sampleMode != Mode.START )
                {
                    if ( SplineInterpolator.sampleMode != Mode.END )
                    {
                        leftval = 0.5 * ( rightval + leftval );
                    }
                    else
                    {
                        leftval = rightval;
                    }
                }
                // Rising holds only when the window's first entry is below the threshold.
                rising = SplineInterpolator.mode == Phase.RISING && TableLookup.values[ begin ] < threshold;
                if ( SplineInterpolator.mode == Phase.FIXED || rising )
                {
                    SplineInterpolator.applyRange( task, leftval, begin, last );
                }
                else
                {
                    SplineInterpolator.applyPoint( RenderTask.getActive(), leftval, 0.0 );
                }
            }
            int next;
            if ( SplineInterpolator.mode == Phase.FIXED || rising )
            {
                // Range applications skip past the covered window, while point applications
                // advance one index at a time.
                next = last + 1;
            }
            else
            {
                next = begin + 1;
            }
            begin = next;
            if ( begin > end - 1 )
            {
                return;
            }
        }
    }
}

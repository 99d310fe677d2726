/*
 * Walks the shared TableLookup.values table from index 0 up to the buffer limit, turning each
 * window of entries into a value that is passed to SplineInterpolator.create. The shared
 * SplineInterpolator settings steer the scan. A zero tolerance hands the whole job to create at
 * once. The mode picks between fixed-width windows and windows bounded by the first entry, and the
 * kind picks how the value is blended with the target.
 */
package app.curve8;

import lib.shared.core.Profiler;
import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortedDoubles {

    private static String[] labels;

    public void scanRange( RenderTask task, CurveFitter2 fitter )
    {
        // A zero tolerance skips the scan entirely, and create gets this object and the task
        // instead.
        if( SplineInterpolator.tolerance == 0.0D )
        {
            SplineInterpolator.create( this, task );
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // first is read once from the first table entry and stays fixed for the whole scan.
        double first = TableLookup.values[0];
        Profiler.begin();

        while( true )
        {
            double target = 0.0D;
            double value;
            int last;
            if( SplineInterpolator.mode != Phase.NONE )
            {
                // The target lies tolerance thousandths below first, so first 10.0 with
                // tolerance 50 gives 9.95.
                target = first - SplineInterpolator.tolerance * 0.001D;
                int end = start;
                // extend the range while the following entries stay below the first value
                while( end < limit - 1 && TableLookup.values[end + 1] < first )
                {
                    ++end;
                }
                value = first;
                last = end;
            }
            else
            {
                // The fixed-width window always holds at least one entry: tolerance 3.7 at start 4
                // gives floor 3, so last is 6 and the window covers entries 4 to 6.
                last = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[start];
                if( last < limit )
                {
                    target = TableLookup.values[last];
                }
            }

            boolean partial = false;
            // Only the fixed-width branch can push last to or past the limit. Such a window
            // creates nothing, and next then also passes the limit, which ends the scan.
            if( last < limit )
            {
                if( SplineInterpolator.kind != Mode.SURFACE )
                {
                    if( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
                    {
                        // Takes the midpoint of value and target, so value 10.0 with target 9.95
                        // gives 9.975. SURFACE keeps value as it is.
                        value = 0.5D * ( target + value );
                    }
                    else
                    {
                        value = target;
                    }
                }

                // A window is treated as a range only in PARTIAL mode, and only when its first
                // entry is below first.
                if( SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first )
                {
                    partial = true;
                }

                if( SplineInterpolator.mode == Phase.NONE || partial )
                {
                    SplineInterpolator.create( task, value, start, last );
                }
                else
                {
                    SplineInterpolator.create( RenderTask.current(), value, 0.0D );
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            int next;
            if( SplineInterpolator.mode != Phase.NONE && !partial )
            {
                next = start + 1;
            }
            else
            {
                next = last + 1;
            }

            start = next;
            if( next > limit - 1 )
            {
                return;
            }
        }
    }
}

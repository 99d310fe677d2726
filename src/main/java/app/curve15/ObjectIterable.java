/*
 * Walks a numeric lookup table in consecutive windows and hands each window to a shared
 * interpolator, either as a range or as a single point, and also wraps a supplied iterator so it
 * can be used as an Iterable. The interpolator's static scale, mode and anchor mode decide the
 * window width, which value is emitted and how far the walk advances.
 */
package app.curve15;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class ObjectIterable implements Iterable<Object>
{

    private static String[] labels;
    
    public void searchRange( RenderTask task, CurveFitter2 fitter )
    {
        // A zero scale hands all the work to create, so the window widths below are never computed
        // from it.
        if ( SplineInterpolator.scale == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.begin();
        // Walk the table in consecutive ranges and pass each one to the interpolator
        while (true)
        {
            double next = 0.0;
            int index;
            double value;
            int last;
            if ( SplineInterpolator.mode != Phase.NONE )
            {
                next = target - SplineInterpolator.scale * 0.001;
                index = start;
                while ( index < end - 1 && TableLookup.values[index + 1] < target )
                {
                    index++;
                }
                value = target;
                last = index;
            }
            else
            {
                // In NONE mode the window spans floor(scale) entries, at least one: with scale 3.7
                // and start 0, index is 2.
                index = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
                value = TableLookup.values[start];
                last = index;
                if ( index < end )
                {
                    next = TableLookup.values[index];
                }
            }
            int advance;
            // A window running past the buffer limit emits nothing.
            if ( last >= end )
            {
                advance = 0;
            }
            else
            {
                // FIRST keeps the window's first value, LAST takes next, and any other mode uses
                // the midpoint, so 2.0 and 4.0 give 3.0.
                if ( SplineInterpolator.anchorMode != Mode.FIRST )
                {
                    if ( SplineInterpolator.anchorMode == Mode.LAST )
                    {
                        value = next;
                    }
                    else
                    {
                        value = 0.5 * ( next + value );
                    }
                }
                if ( SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[start] < target )
                {
                    advance = 1;
                }
                else
                {
                    advance = 0;
                }
                if ( SplineInterpolator.mode == Phase.NONE || advance != 0 )
                {
                    SplineInterpolator.createRange( task, value, start, last );
                }
                else
                {
                    SplineInterpolator.createPoint( RenderTask.getDisplayMode(), value, 0.0 );
                }
            }
            // start moves past the window after a range is emitted or when mode is NONE; otherwise
            // start moves on by one entry.
            if ( SplineInterpolator.mode == Phase.NONE || advance != 0 )
            {
                start = last + 1;
            }
            else
            {
                start++;
            }
            // Start grows every pass, since last is never below start, so the loop ends once start
            // passes the final entry.
            if ( start > end - 1 )
            {
                return;
            }
        }
    }
    
    private Iterator< Object > source;
    
    public ObjectIterable( Iterator< Object > source )
    {
        this.source = source;
    }
    
    @Override
    public Iterator< Object > iterator()
    {
        return source;
    }
    
}

package app.curve12;

import lib.core.base.Profiler;
import lib.core.base.math.MathUtil;
import lib.core.base.modes.Mode;
import lib.core.base.modes.Phase;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

public class CurveSampler4
{
    /**
     Walks the key table span by span and passes each span to the interpolator.
     Without a tolerance the interpolator builds the curve on its own.

     @param  task               The sampler task.
     @param  curve              Not used.
     */

    public void interpolate
    (
        final RenderTask    task ,
        final CurveFitter2  fitter
    )
    {
        // A zero tolerance hands the whole curve to the interpolator and skips the key walk.
        if ( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create( this , task );
            return;
        }

        int          start = 0;
        final int    limit = RenderTask.getBufferLimit();
        final double time  = TableLookup.keys[ 0 ];

        Profiler.start();

        do
        {
            double previous = 0.0;
            double value;
            int    end;

            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // The tolerance is scaled by 0.001 to step back from time.
                previous = time - SplineInterpolator.tolerance * 0.001;
                end      = start;

                while ( end < limit - 1 && TableLookup.keys[ end + 1 ] < time )
                {
                    end++;
                }

                value = time;
            }
            else
            {
                // With a tolerance of 4 and start 10, the span covers keys 10 to 13, so the
                // tolerance is read as a key count per span.
                end   = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.keys[ start ];

                if ( end < limit )
                {
                    previous = TableLookup.keys[ end ];
                }
            }

            // A span that would run past the buffer limit ends the walk, so trailing keys too few
            // for a full span are never filled.
            if ( end >= limit )
            {
                return;
            }

            if ( SplineInterpolator.kind != Mode.RAW )
            {
                if ( SplineInterpolator.kind != Mode.PREVIOUS )
                {
                    // Modes other than RAW and PREVIOUS use the midpoint of the previous key and
                    // the current value.
                    value = 0.5 * ( previous + value );
                }
                else
                {
                    value = previous;
                }
            }

            // Only a SPAN phase with a start key before time writes the span and advances start;
            // any other non-NONE phase samples without moving start.
            final boolean span = SplineInterpolator.mode == Phase.SPAN
                && TableLookup.keys[ start ] < time;

            if ( SplineInterpolator.mode == Phase.NONE || span )
            {
                SplineInterpolator.fillSpan( task , value , start , end );
                start = end + 1;
            }
            else
            {
                // the next pass starts one entry later
                SplineInterpolator.sampleAt( RenderTask.current() , value , 0.0 );
                start++;
            }
        }
        while ( start <= limit - 1 );
    }
}

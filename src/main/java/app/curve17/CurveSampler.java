/*
 * Walks the shared table TableLookup.values from index 0 up to the exclusive limit
 * RenderTask.getBufferLimit(), emitting spans or single points through SplineInterpolator. The
 * static tolerance, mode and kind of SplineInterpolator steer each pass, and a tolerance of
 * exactly zero hands the whole job to resetSampler. Each pass picks a segment end and a value,
 * emits it when the end lies inside the limit, then advances start.
 */
package app.curve17;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.render6.GlCapability;

public class CurveSampler
{
    public int phase;

    public final GlCapability stateHolder;

    private static String[] labels;

    /**
     * The config argument is never read; construction always goes through the private constructor.
     */
    public CurveSampler( CurveData config )
    {
        this();
    }

    /**
     * The constant condition is true on the first pass, so the loop runs once and returns after
     * setting both fields.
     */
    private CurveSampler()
    {
        while( true )
        {
            if( 14 != 0 )
            {
                stateHolder = new GlCapability( 0x4c8b ^ 0x47cf );
                phase = 0x1c1d & 0x4425;

                return;
            }
        }
    }


    public void interpolate( RenderTask task, CurveFitter2 fitter )
    {
        if( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.resetSampler( this, task );

            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The reference comes from the first table entry and stays fixed for all passes, so the
        // table must not be empty.
        double reference = TableLookup.values[ 0 ];
        Profiler.begin();

        while( true )
        {
            double lower = 0.0;
            int index;
            double value;
            int last;

            if( SplineInterpolator.mode != Phase.NONE )
            {
                // Tolerance is scaled by a thousandth here, e.g. reference 5.0 and tolerance 2.0
                // give 4.998.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                index = start;

                // skip the samples that still lie below the reference value
                while( index < end - 1 && TableLookup.values[ index + 1 ] < reference )
                {
                    index++;
                }

                value = reference;
                last = index;
            }
            else
            {
                // The segment covers the rounded tolerance in entries, at least one; a tolerance
                // rounding to 3 with start 5 gives index 7, covering entries 5 to 7.
                index = Math.max( MathUtil.round( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[ start ];
                last = index;

                // Past the limit, lower keeps 0.0, but the check that follows then skips emission.
                if( index < end )
                {
                    lower = TableLookup.values[ index ];
                }
            }

            boolean partial;

            if( last >= end )
            {
                partial = false;
            }
            else
            {
                // TOP keeps value, OCEAN_FLOOR takes lower, and any other kind averages them, e.g.
                // 4.0 and 6.0 give 5.0.
                if( SplineInterpolator.kind != Mode.TOP )
                {
                    if( SplineInterpolator.kind == Mode.OCEAN_FLOOR )
                    {
                        value = lower;
                    }
                    else
                    {
                        value = 0.5 * ( lower + value );
                    }
                }

                // A segment is partial only in PARTIAL mode when its first entry lies below the
                // reference.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ start ] < reference;

                // NONE mode or a partial segment emits the span from start to last; any other case
                // emits one point with a zero second value.
                if( SplineInterpolator.mode == Phase.NONE || partial )
                {
                    SplineInterpolator.create( task, value, start, last );
                }
                else
                {
                    SplineInterpolator.createPoint( RenderTask.isEnabled(), value, 0.0 );
                }
            }

            // without a partial segment, start moves on by one entry
            if( SplineInterpolator.mode == Phase.NONE || partial )
            {
                start = last + 1;
            }
            else
            {
                start++;
            }

            // start above end - 1 ends the walk, so a limit of 0 stops after one pass with nothing
            // emitted.
            if( start > end - 1 )
            {
                return;
            }
        }
    }
}

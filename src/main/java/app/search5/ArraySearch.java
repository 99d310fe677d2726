/*
 * Splits the shared TableLookup.values array into consecutive ranges from the start and hands each
 * one, or a single level, to SplineInterpolator. SplineInterpolator's static tolerance, mode and
 * kind steer every choice. In indexed mode each range has a width taken from the tolerance;
 * otherwise a range runs while values stay below the first entry.
 */
package app.search5;

import core.base.common.Profiler;
import core.base.common.math.MathUtil;
import core.base.common.model.LevelKind;
import core.base.common.model.SearchMode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class
ArraySearch
//---|-----------|---------------|-------------------------------------------------------------|
{
    //---------------------------------------------------------------------------------------------
    public void
    findIndex(
        final RenderTask    task   ,
        final CurveFitter2  fitter
    )
    //---|-----------|---------------|-------------------------------------------------------------|
    {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the walk.
        if ( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }

        int     i       = 0;
        int     limit   = RenderTask.getBufferLimit();
        // The index expression evaluates to 0, so the ceiling is the first table value and stays
        // fixed for the whole walk.
        double  ceiling = TableLookup.values[ 0x3066 & ~0x3066 ];
        Profiler.begin();

        for ( ;; )
        {
            double  lower   = 0.0;
            double  level   ;
            int     end     ;

            if ( SplineInterpolator.mode != SearchMode.INDEXED )
            {
                // The lower bound sits one thousandth of the tolerance below the ceiling.
                lower   = ceiling - SplineInterpolator.tolerance * 0.001;
                // The scan checks against limit - 1 and reads end + 1, so each read stays inside
                // the buffer; with values 5, 2, 3, 7 and i = 0, end stops at 2.
                end     = i;

                // Scan forward while the next value stays below the ceiling.
                while (     end <  limit - (0x6808 ^ 0x6809)
                        &&  TableLookup.values [ end + (0x0201 & 0x0071) ] <  ceiling
                      )
                {
                    ++end;
                }

                level   = ceiling;
            }
            else
            {
                // Both constant expressions evaluate to 1, so a range spans at least one entry; an
                // index of 3 at i = 0 gives end = 2.
                end     = Math.max( MathUtil.index( SplineInterpolator.tolerance ), 1 ) + i - (0x893 & 0x7445);
                level   = TableLookup.values [ i ];

                if ( end < limit )
                {
                    lower   = TableLookup.values [ end ];
                }
            }

            boolean advance = false;

            if ( end < limit )
            {
                if ( SplineInterpolator.kind != LevelKind.SURFACE )
                {
                    // Ocean floor takes the lower bound alone, other non-surface kinds take the
                    // midpoint, and surface keeps level as set above.
                    level   = SplineInterpolator.kind != LevelKind.OCEAN_FLOOR
                                ? 0.5*( lower + level )
                                : lower;
                }

                // Stepped mode advances only when the range start lies below the ceiling.
                advance =
                        SplineInterpolator.mode == SearchMode.STEPPED
                    &&  TableLookup.values [ i ] <  ceiling;

                if ( SplineInterpolator.mode == SearchMode.INDEXED || advance )
                {
                    SplineInterpolator.addRange( task, level, i, end );
                }
                else
                {
                    // Other cases record just the level on the current render task, with 0.0 as
                    // the last argument.
                    SplineInterpolator.addLevel( RenderTask.current(), level, 0.0 );
                }
            }

            // Indexed mode or a successful step moves past the range; otherwise i moves on by one
            // entry.
            if ( SplineInterpolator.mode == SearchMode.INDEXED || advance )
            {
                // A handled range moves i past it; otherwise i moves on by one entry.
                i   = end + 1;
            }
            else
            {
                i = i + (0x893 & 0x7445);
            }

            // The constant is 1, so the walk ends once i reaches limit.
            if ( i > limit - (0x6808 ^ 0x6809) )
            {
                return;
            }
        }
    }
}

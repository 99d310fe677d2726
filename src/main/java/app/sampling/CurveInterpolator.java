package app.sampling;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveInterpolator
{

    public void interpolateSegment( RenderTask task, CurveFitter2 fitter ) {
        // A tolerance of exactly zero skips sampling entirely and renders the task directly.
        if ( SplineInterpolator.tolerance == 0.0 ) {
            SplineInterpolator.renderDirect( this, task );
            return;
        }

        int start = 0;
        int limit = RenderTask.sampleCount( );
        double first = TableLookup.values[0];
        Profiler.mark( );

        while ( true ) {
            double low = 0.0;
            double value;
            int index;

            if ( SplineInterpolator.phase != Phase.WINDOWED ) {
                // The lower bound sits one thousandth of the tolerance below the first sample;
                // first 2.0 and tolerance 5 give 1.995.
                low = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the following sample stays below the first sample
                while ( index < limit - 1 && TableLookup.values[index + 1] < first )
                    index++;
                value = first;
            } else {
                // fixed window whose width is the tolerance
                index = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the last sample, low stays 0.0, but end is then at or
                // beyond limit and nothing is rendered.
                if ( index < limit )
                    low = TableLookup.values[index];
            }
            // In windowed phase, tolerance 3.7 and start 4 give end 6, so the window covers
            // samples 4 to 6.
            int end = index;

            boolean matched;
            if ( end >= limit ) {
                matched = false;
            } else {
                // UPPER keeps value, LOWER takes low, and any other mode uses their midpoint.
                if ( SplineInterpolator.mode != Mode.UPPER ) {
                    if ( SplineInterpolator.mode == Mode.LOWER )
                        value = low;
                    else
                        value = 0.5 * ( low + value );
                }

                matched = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;

                if ( SplineInterpolator.phase == Phase.WINDOWED || matched )
                    SplineInterpolator.renderSegment( task, value, start, end );
                else
                    SplineInterpolator.renderPoint( RenderTask.defaultTarget( ), value, 0.0 );
            }

            // move past the segment just handled; otherwise start moves on by one entry
            if ( SplineInterpolator.phase == Phase.WINDOWED || matched )
                start = end + 1;
            else
                start++;

            // Stop once start has passed the last sample index.
            if ( start > limit - 1 )
                return;
        }
    }
}

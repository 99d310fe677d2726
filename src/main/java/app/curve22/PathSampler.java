/*
 * Builds Wanderer particles for a RegionFinder, and walks the sample table TableLookup.values in
 * runs, handing each run and a level to SplineInterpolator. Both findRegion overloads pass on the
 * injected SequenceFactory. sample reads its settings from SplineInterpolator's static tolerance,
 * mode and surfaceMode, so those must be set before it is called. A zero tolerance hands the whole
 * job to SplineInterpolator.create instead.
 */
package app.curve22;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.numeric.MathUtil;
import engine.shared.core.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;
import app.curve15.Wanderer;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class PathSampler implements RegionFinder
{
    private static String[] strings;

    /**
     * Passed unchanged into every Wanderer that findRegion builds.
     */
    private final SequenceFactory factory;
    
    public PathSampler( final SequenceFactory factory )
    {
        this.factory = factory;
    }

    public Particle findRegion( final SplineCurve2 curve, final World world, final double time, final double limit, final double tolerance, final double overlap, final double velocityMin, final double velocityMax )
    {
        return new Wanderer( world, time, limit, tolerance, overlap, velocityMin, velocityMax, this.factory, null );
    }

    @Override
    public Particle findRegion( final ItemSource source, final World world, final double time, final double limit, final double tolerance, final double overlap, final double velocityMin, final double velocityMax )
    {
        // The cast throws ClassCastException when source is not a SplineCurve2, while a null
        // source passes through as null.
        return findRegion( (SplineCurve2)source, world, time, limit, tolerance, overlap, velocityMin, velocityMax );
    }

    public void sample( final RenderTask task, final CurveFitter2 fitter )
    {
        if( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create( this, task );

            return;
        }

        int indexStart = 0;
        // Runs are cut at this limit, and samples from this index on are never filled or emitted.
        final int indexLimit = RenderTask.getBufferLimit();

        // Read once before the loop, this first sample is the reference every run outside the NONE
        // phase compares against.
        final double first = TableLookup.values[0];

        Profiler.mark();

        for(;;)
        {
            double tolerance = 0.0;
            double level;
            int indexEnd;

            if( SplineInterpolator.mode != Phase.NONE )
            {
                // The tolerance is scaled by 0.001 below the first sample. For example, first = 10
                // and tolerance = 500 give 9.5.
                tolerance = first - SplineInterpolator.tolerance * 0.001;

                // extend the run while the following samples stay below the first one
                indexEnd = indexStart;

                while( indexEnd < indexLimit - 1 && TableLookup.values[indexEnd + 1] < first )
                {
                    ++indexEnd;
                }

                level = first;
            }
            else
            {
                // A fixed-length run of at least one sample, so the loop always advances; if
                // toIndex gives 4 and indexStart is 8, the run covers 8 to 11.
                indexEnd = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance ), 1 ) + indexStart - 1;

                level = TableLookup.values[indexStart];

                if( indexEnd < indexLimit )
                {
                    // Here tolerance holds the run's last sample rather than a tolerance; if the
                    // run passes the limit it stays 0.0 and the run is skipped below.
                    tolerance = TableLookup.values[indexEnd];
                }
            }

            boolean partial = false;

            // A run whose end lies past the buffer limit is dropped with no output.
            if( indexEnd < indexLimit )
            {
                if( SplineInterpolator.surfaceMode != Mode.LAYER )
                {
                    if( SplineInterpolator.surfaceMode != Mode.OCEAN_FLOOR )
                    {
                        // Takes the midpoint of the two values, so level 2 and tolerance 6 give 4;
                        // LAYER keeps level unchanged.
                        level = 0.5 * ( tolerance + level );
                    }
                    else
                    {
                        level = tolerance;
                    }
                }

                // A run counts as partial only in the PARTIAL phase and only when its first sample
                // lies below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[indexStart] < first;

                if( SplineInterpolator.mode == Phase.NONE || partial )
                {
                    SplineInterpolator.fill( task, level, indexStart, indexEnd );
                }
                else
                {
                    // Runs that are not partial, outside the NONE phase, emit one value to the
                    // current render task rather than to the task argument.
                    SplineInterpolator.emit( RenderTask.current(), level, 0.0 );
                }
            }

            // the NONE phase or a partial run moves past the current run; otherwise indexStart moves on by one entry
            final int indexNext = ( SplineInterpolator.mode == Phase.NONE || partial ) ? indexEnd + 1 : indexStart + 1;

            indexStart = indexNext;

            // indexEnd is never below indexStart, so indexNext grows on each pass and the loop
            // ends once it passes the last buffer index.
            if( indexNext > indexLimit - 1 )
            {
                return;
            }
        }
    }
}

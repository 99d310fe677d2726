/*
 * Scatters a random number of points over a 16 by 16 column next to a base position, and places a
 * feature by walking the shared lookup table in runs. For each run it asks the spline interpolator
 * either to fill that range or to fill a default at a chosen level. Both placement steps read
 * static state from SplineInterpolator (scale, phase, mode) and from TableLookup.values, so that
 * state must be set before placeFeature runs. The untyped generatePositions override only casts
 * its context and hands it to the typed one.
 */
package app.search3;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ScatterArea;

import app.curve23.ConfiguredPlacement;

public class PositionFeature extends ConfiguredPlacement
{

    public PositionFeature( Codec codec )
    {
        super( codec );
    }

    /**
     * config.maxCount must be positive, or the inner nextInt call throws.
     */
    public Stream <Vector3> generatePositions( Random random, ScatterArea config, Vector3 pos )
    {
        List <Vector3 > positions = Lists.newArrayList();

        // The bound is drawn anew on every pass of the loop.
        for (int i = 0; i < random.nextInt( random.nextInt( config.maxCount ) + 1 ) + 1;
                i++)
        {
            // x and z are offset by 0 to 15 from pos, and y runs from 4 to 123 whatever pos.getY()
            // is.
            int x = random.nextInt( 16 ) + pos.getX();
            int z = random.nextInt( 16 ) + pos.getZ();
            int y = random.nextInt( 120 ) + 4;
            Vector3 position = new Vector3( x, y, z );
            positions.add( position );
        }
        return positions.stream();
    }

    @Override
    public Stream generatePositions( Random random, GenerationContext context, Vector3 pos )
    {
        // The cast throws ClassCastException when the context is not a ScatterArea.
        return generatePositions( random, ( ScatterArea ) context, pos );
    }

    @Override
    public void placeFeature( RenderTask task, Bounds2 bounds )
    {
        // Without a scale the interpolator handles the whole task.
        if ( SplineInterpolator.scale == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // The threshold stays fixed at the first table entry for the whole walk.
        double threshold = TableLookup.values[ 0 ];
        Profiler.begin();
        while ( true )
        {
            double lower = 0.0;
            int end;
            double level;
            if ( SplineInterpolator.phase != Phase.FIXED )
            {
                // lower sits just under the threshold; for example, threshold 2.0 and scale 50
                // give 1.95.
                lower = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                // Extend the run while the next entry stays below the threshold.
                while ( end < count - 1 && TableLookup.values[ end + 1 ] < threshold )
                {
                    end++;
                }
                level = threshold;
            }
            else
            {
                // A fixed run covers floor(scale) entries, and at least one; scale 3.7 starting at
                // 4 gives end 6.
                end = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
                level = TableLookup.values[ start ];
                // When the run would pass the table's end, lower stays 0.0, but it goes unused
                // because nothing is filled.
                if ( end < count )
                {
                    lower = TableLookup.values[ end ];
                }
            }

            boolean matched = false;
            if ( end < count )
            {
                // DIRECT keeps level, LOWER takes lower, and any other mode uses the midpoint;
                // level 1.0 with lower 0.6 gives 0.8.
                if ( SplineInterpolator.mode != Mode.DIRECT )
                {
                    if ( SplineInterpolator.mode != Mode.LOWER )
                    {
                        level = 0.5 * ( lower + level );
                    }
                    else
                    {
                        level = lower;
                    }
                }
                // Only the THRESHOLD phase can match, and only when the run's first entry is below
                // the threshold.
                matched = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[ start ] < threshold;
                if ( SplineInterpolator.phase == Phase.FIXED || matched )
                {
                    SplineInterpolator.fillRange( task, level, start, end );
                }
                else
                {
                    SplineInterpolator.fillDefault( RenderTask.current(), level, 0.0 );
                }
            }

            // The scan moves past a run when that run was filled; otherwise start moves on by one
            // entry.
            start = SplineInterpolator.phase == Phase.FIXED || matched ? end + 1 : start + 1;
            // start grows by at least one on every pass, so the walk always reaches this exit.
            if ( start > count - 1 )
            {
                return;
            }
        }
    }

}

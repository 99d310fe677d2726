/*
 * Places a solid core block and grows scattered solid blocks around and below it, and separately
 * walks a numeric table in runs or fixed-size blocks, handing a derived value for each to
 * SplineInterpolator. The table walk reads shared static settings (SplineInterpolator tolerance,
 * phase and mode, plus TableLookup.values), so these must be set before fill runs.
 */
package pairs;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.curve23.CarverConfiguration;

public class PlacementFeature extends Feature
{
    public PlacementFeature( final Codec codec )
    {
        super( codec );
    }

    /**
     * Returns false without changing the level when pos is out of bounds or the block below has
     * none of the three flags; otherwise it returns true, even if no extra block is added.
     */
    public boolean place( final TimedSource level, final BlockBounds bounds, final HeightRange heightRange, final Random random, final Vector3 pos, final CurveCodec featureConfig )
    {
        if ( !level.isInBounds( pos ) ) return false;
        final BlockState state = level.getBlockState( pos.below() );
        if ( !state.hasFlag( Flag.GROUND ) && !state.hasFlag( Flag.WATER ) && !state.hasFlag( Flag.LAVA ) ) return false;

        level.setBlockState( pos, Flag.SOLID.defaultState(), 2 );
        // Each of 1500 tries picks an x and z offset of -7..7 (the difference of two nextInt(8)
        // draws, so small offsets are likelier) and a y offset of 0..-11, so growth hangs down
        // from the core.
        for ( int i = 0; i < 1500; i++ )
        {
            final Vector3 attemptPos = pos.offset( random.nextInt( 8 ) - random.nextInt( 8 ), -random.nextInt( 12 ), random.nextInt( 8 ) - random.nextInt( 8 ) );
            if ( level.getBlockState( attemptPos ).isAir() )
            {
                // only fill spots that touch exactly one solid neighbour
                int j = 0;
                for ( final Direction direction : Direction.values() )
                {
                    if ( level.getBlockState( attemptPos.relative( direction ) ).hasFlag( Flag.SOLID ) )
                        j++;
                    // Counting stops at two because any count above one already rules the spot
                    // out.
                    if ( j > 1 ) break;
                }
                if ( j == 1 ) level.setBlockState( attemptPos, Flag.SOLID.defaultState(), 2 );
            }
        }

        return true;
    }

    @Override
    public boolean place( final TimedSource level, final BlockBounds bounds, final HeightRange heightRange, final Random random, final Vector3 pos, final CarverConfiguration config )
    {
        // A config that is not a CurveCodec makes this cast throw ClassCastException.
        final CurveCodec featureConfig = (CurveCodec) config;
        return place( level, bounds, heightRange, random, pos, featureConfig );
    }

    @Override
    public void fill( final RenderTask task, final CurveFitter2 fitter )
    {
        // A zero tolerance hands the whole task to SplineInterpolator and skips the table walk.
        if ( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[ 0 ];
        Profiler.enter();
        do
        {
            double low = 0.0;
            double value;
            int stop;
            if ( SplineInterpolator.phase != Phase.FIXED )
            {
                // With tolerance 5 this is first - 0.005; low is used only when mode is not START.
                low = first - SplineInterpolator.tolerance * 0.001;
                // extend the run while the following values stay below the first one
                int end = start;
                while ( end < limit - 1 && TableLookup.values[ end + 1 ] < first ) end++;
                value = first;
                stop = end;
            }
            else
            {
                // The block length is the floored tolerance but at least 1, so tolerance 3.7 at
                // start 4 gives stop 6, covering entries 4 to 6.
                stop = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[ start ];
                if ( stop < limit ) low = TableLookup.values[ stop ];
            }

            boolean grouped = false;
            // A fixed block that would run past the table end produces nothing; in the other
            // phases stop stays below limit, because end never passes limit - 1.
            if ( stop < limit )
            {
                if ( SplineInterpolator.mode != Mode.START )
                {
                    // Any mode other than START or END takes the midpoint, so value 2.0 with low
                    // 4.0 gives 3.0.
                    if ( SplineInterpolator.mode != Mode.END ) value = 0.5 * ( low + value );
                    else value = low;
                }
                grouped = SplineInterpolator.phase == Phase.RUNS && TableLookup.values[ start ] < first;
                if ( SplineInterpolator.phase == Phase.FIXED || grouped ) SplineInterpolator.create( task, value, start, stop );
                else SplineInterpolator.create( RenderTask.getTarget(), value, 0.0 );
            }

            // a range that was handled as a whole is skipped; otherwise start moves on by one entry
            if ( SplineInterpolator.phase == Phase.FIXED || grouped ) start = stop + 1;
            else start++;
        }
        while ( start <= limit - 1 );
    }
}

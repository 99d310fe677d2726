/*
 * Adapts a ScatterConfiguration to the AbstractFeature hooks: each override casts the
 * CarverConfiguration to ScatterConfiguration and delegates to a typed helper, so any other
 * configuration type throws ClassCastException. Attempts come from config.size, positions are
 * random offsets around the given position, states come from the config's picker, and a position
 * is valid unless its current block is excluded. applyToChunk walks TableLookup.values in runs,
 * steered by SplineInterpolator's shared static tolerance, phase and mode.
 */
package app.curve11;

import common.lib.core.state.Mode;
import common.lib.core.state.Phase;
import common.lib.core.math.MathUtil;
import common.lib.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.AbstractFeature;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app5.Renderer;

import app.render7.ScatterConfiguration;

import app.curve23.CarverConfiguration;

public class ScatterFeature extends AbstractFeature {
	public ScatterFeature( Codec codec ) {
		super( codec );
	}

	public boolean place( Renderer level , Vector3 pos , ScatterConfiguration config ) {
		// placement is allowed only where the current block is not in the excluded set
		return !config.excluded.contains( level.getBlock( pos ) );
	}

	public int getSize( ScatterConfiguration config ) {
		return config.size;
	}
	
	public Vector3 randomOffset( Random random , Vector3 pos , ScatterConfiguration config ) {
		// Each axis subtracts two nextInt draws, giving offsets from -(range-1) to range-1 that
		// cluster near zero; xRange 4 yields -3..3. A range of zero or less makes nextInt throw.
		return pos.offset( random.nextInt( config.xRange ) - random.nextInt( config.xRange ) , random.nextInt( config.yRange ) - random.nextInt( config.yRange ) , random.nextInt( config.zRange ) - random.nextInt( config.zRange ) );
	}

	public BlockState pickPosition( Random random , Vector3 pos , ScatterConfiguration config ) {
		return config.picker.pick( random , pos );
	}

	@Override
	public BlockState randomState( Random random , Vector3 pos , CarverConfiguration config ) {
		return pickPosition( random , pos , ( ScatterConfiguration ) config );
	}
	
	@Override
	public Vector3 findPosition( Random random , Vector3 pos , CarverConfiguration config ) {
		return randomOffset( random , pos , ( ScatterConfiguration ) config );
	}

	@Override
	public int getAttempts( CarverConfiguration config ) {
		return getSize( ( ScatterConfiguration ) config );
	}

	@Override
	public boolean isValidPosition( Renderer level , Vector3 pos , CarverConfiguration config ) {
		return place( level , pos , ( ScatterConfiguration ) config );
	}

	@Override
	public void applyToChunk( RenderTask task , CurveFitter2 fitter ) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if ( SplineInterpolator.tolerance == 0.0 ) {
			SplineInterpolator.create( this , task );
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		// The target stays the first table value for the whole loop.
		double target = TableLookup.values[ 0 ];
		Profiler.begin();
		do {
			double low = 0.0;
			int last;
			double value;
			if ( SplineInterpolator.phase != Phase.FIXED ) {
				low = target - SplineInterpolator.tolerance * 0.001;
				last = start;
				// The run extends while the next entry is still below the target.
				while ( last < count - 1 && TableLookup.values[ last + 1 ] < target ) {
					last++;
				}
				value = target;
			} else {
				// fixed phase: the run length comes from the whole part of the tolerance
				last = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.values[ start ];
				if ( last < count ) {
					low = TableLookup.values[ last ];
				}
			}

			boolean stepped = false;
			if ( last < count ) {
				// EXACT keeps the value and LOWER uses low. Other modes take the midpoint, so low
				// 2 and value 4 give 3.
				if ( SplineInterpolator.mode != Mode.EXACT ) {
					if ( SplineInterpolator.mode != Mode.LOWER ) {
						value = 0.5 * ( low + value );
					} else {
						value = low;
					}
				}
				// A run is stepped only in THRESHOLD phase, and only when its first entry lies
				// below the target.
				stepped = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[ start ] < target;
				if ( SplineInterpolator.phase == Phase.FIXED || stepped ) {
					SplineInterpolator.applyRange( task , value , start , last );
				} else {
					SplineInterpolator.applyValue( task.getTarget() , value , 0.0 );
				}
			}

			// move past the processed run; otherwise start moves on by one entry
			if ( SplineInterpolator.phase == Phase.FIXED || stepped ) {
				// Start advances after a FIXED or stepped run; otherwise start moves on by one
				// entry.
				start = last + 1;
			} else {
				// Unstepped runs advance start by one entry.
				start++;
			}
		} while ( start <= count - 1 );
	}

}

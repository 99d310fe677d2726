/*
 * Binds a flag-set task to one entity group and reads bounds from it. checkReady asks Curves.find
 * for a low/high/mid triple and stores it. reset5 then passes that triple and the threshold to the
 * group's render data. isReady requires the group to be present, alive and to hold non-empty
 * render data. dispose can, on a random draw, hurt the first passenger or reset and reschedule the
 * group. interpolate2 walks TableLookup.values and emits ranges or single points.
 */
package app.render4;

import base.common.core.Profiler;
import base.common.core.flags.Mode;
import base.common.core.flags.Phase;
import base.common.core.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve9.AbstractEntityGroup;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.Curves;
import app.curve15.RenderTask;

public class RangeSearcher
extends AbstractFlagSet
{
	private final AbstractEntityGroup context;

	private double lowBound;

	private double highBound;

	private double midValue;

	private final double threshold;
	
	public RangeSearcher(AbstractEntityGroup context, double threshold)
	{
		this.context = context;
		this.threshold = threshold;

		setFlags( EnumSet.of( MoveFlag.DEFAULT ) );
	}

	/**
	 * Until a successful checkReady, the three bounds passed here are still their default 0.0.
	 */
	@Override public void reset5()
	{
		var data = this.context.getRenderData();
		
		data.update( this.lowBound, this.highBound, this.midValue, this.threshold );
	}

	@Override
	public boolean isReady()
	{
		var notReady = 
		this.context.isRemoved()
		|| this.context.getRenderData().isEmpty()
		|| !this.context.isAlive();
		
		return !notReady;
	}

	@Override
	public void dispose()
	{
		// Each break leaves the block before the reset, interaction and schedule calls at its end.
		checkKill:
		{
			if ( this.context.isRemoved() )
			{
				break checkKill;
			}

			var probability = 50;
			
			var rand = this.context.getRandom();
			
			// Only a draw of 0 out of 50 goes on.
			if ( rand.nextInt( probability ) != 0 )
			{
				break checkKill;
			}

			Entity target = this.context.getPassengers().isEmpty() ? null : (Entity) this.context.getPassengers().get( 0 );
			
			if ( target == null )
			{
				break checkKill;
			}

			// A passenger of any other type skips forceAttack and goes straight to the reset.
			if ( target instanceof app2.curve9.loader.Entity e )
			{
				if ( forceAttack( this.context, e ) )
				{
					break checkKill;
				}
			}

			this.context.resetTarget();
				
			this.context.interactWithTarget();
				
			this.context.scheduler.schedule( this.context, (byte)6 );
		}
	}

	/**
	 * Hurts the passenger when a draw below capacity is under level. For example, with capacity 10
	 * and level 3, draws 0 to 2 hit. With capacity 0 or less there is never a draw; the level is
	 * adjusted by 5 instead.
	 */
	private static boolean forceAttack(
		AbstractEntityGroup randomSpawn,
		app2.curve9.loader.Entity e
		)
	{
		int level = randomSpawn.getLevel();
		int capacity = randomSpawn.getCapacity();

		if ( capacity > 0 && randomSpawn.getRandom().nextInt( capacity ) < level )
		{
			randomSpawn.hurtEntity( e );

			return true;
		}
		randomSpawn.adjustLevel( 5 );
	
		return false;
	}
	
	@Override
	public boolean checkReady()
	{
		if ( this.context.isRemoved() || !this.context.isAlive() )
		{
			return false;
		}

		var data = 
		Curves.find( this.context, 5, 4 );
		
		// On null the stored bounds keep their previous values.
		if ( data != null )
		{
			this.lowBound = data.low;

			this.highBound = data.high;

			this.midValue = data.mid;
			
			return true;
		}

		return false;
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter)
	{
		// With zero tolerance everything is rendered in one call.
		if ( SplineInterpolator.tolerance == 0.0 )
		{
			SplineInterpolator.renderAll( this, task );
			return;
		}

		var i = 0;
		
		var len = RenderTask.getBufferLimit();
		
		var value = TableLookup.values[ 0 ];
		
		Profiler.start();

		while ( true )
		{
			double low = 0.0;
			double high;
			int last;
			// true when the range from i to last is emitted as a whole
			boolean spans;

			if ( SplineInterpolator.mode != Phase.NONE )
			{
				// In phase modes the range grows from i while following entries stay below the
				// first table value, and low sits 0.001 × tolerance under it.
				low = value - 0.001 * SplineInterpolator.tolerance;

				last = i;
				while ( last < len - 1 && TableLookup.values[ last + 1 ] < value )
				{
					last++;
				}

				high = value;
			}
			else
			{
				// Fixed step of round(tolerance) entries, at least 1. For example, tolerance 3 at
				// i=4 gives last=6, high=values[4] and low=values[6].
				last = Math.max( MathUtil.round( SplineInterpolator.tolerance ), 1 ) + i - 1;

				high = TableLookup.values[ i ];

				if ( last < len )
				{
					low = TableLookup.values[ last ];
				}
			}

			// A range running past the table end emits nothing.
			if ( last >= len )
			{
				spans = false;
			}
			else
			{
				// SURFACE keeps high and AMBIENT takes low. Other kinds use the midpoint, so low 2
				// and high 4 give 3.
				if ( SplineInterpolator.kind != Mode.SURFACE )
				{
					if ( SplineInterpolator.kind != Mode.AMBIENT )
					{
						high = 0.5 * ( low + high );
					}
					else
					{
						high = low;
					}
				}

				spans = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ i ] < value;

				if ( SplineInterpolator.mode == Phase.NONE || spans )
				{
					SplineInterpolator.create( task, high, i, last );
				}
				else
				{
					SplineInterpolator.createPoint( RenderTask.isEnabled(), high, 0.0 );
				}
			}

			// advance past the range once it has been emitted in full; otherwise i moves on by one
			// entry
			if ( SplineInterpolator.mode == Phase.NONE || spans )
			{
				i = last + 1;
			}
			else
			{
				i++;
			}

			// The loop ends once i passes the last table index.
			if ( i > len - 1 )
			{
				return;
			}
		}
	}
}

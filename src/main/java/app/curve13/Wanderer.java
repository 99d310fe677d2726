/*
 * Implements a wandering behaviour for an agent bound to an AnimationHost. A countdown timer,
 * randomised to 0–139 on construction and on each start, controls when wandering may begin. The
 * behaviour also counts as done when the host is blocked, provided the host has no pending
 * movement. moveAlongPath walks TableLookup.values in batches and reports one height per batch to
 * SplineInterpolator.
 */
package app.curve13;

import engine.client.core.Profiler;
import engine.client.core.layout.Mode;
import engine.client.core.layout.Phase;
import engine.client.core.util.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Agent;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.AnimationHost;

public class Wanderer extends Agent
{
	private static String[] stringTable;
	private int timer;
	public final AnimationHost level;

	public Wanderer( final AnimationHost level )
	{
		super( level, null );
		this.level = level;
		// nextInt(140) yields a delay between 0 and 139 calls.
		this.timer = AnimationHost.getRandom( this.level ).nextInt( 140 );
		this.setFlags( EnumSet.of( MoveFlag.FLAG_A, MoveFlag.FLAG_B, MoveFlag.FLAG_C ) );
	}

	@Override
	public boolean isDone()
	{
		// Any nonzero movement component keeps the behaviour running.
		if( level.moveX != 0.0f || level.moveY != 0.0f || level.moveZ != 0.0f )
		{
			return false;
		}
		return this.isReadyToWander() || level.isBlocked();
	}

	@Override
	public boolean canStart()
	{
		return this.isReadyToWander();
	}

	private boolean isReadyToWander()
	{
		// Each call made while the timer is positive decrements it, so calls from both canStart
		// and isDone advance the countdown.
		if( timer <= 0 )
		{
			if( level.navigation.canPath() && isStuck() && !isBlockedAhead() )
			{
				return true;
			}
			return false;
		}
		--timer;
		return false;
	}

	@Override
	public void start()
	{
		this.timer = AnimationHost.randomFor( level ).nextInt( 140 );
		AnimationHost.scheduleMove( level );
	}

	@Override
	public void reset()
	{
		level.setMoving( false );
		level.setSneaking( false );
		level.setJumping( false );
		level.setRunning( false );
		AnimationHost.setWandering( level, true );
		level.getController().update();
		level.getMoveControl().moveTo( level.getX(), level.getY(), level.getZ(), 0.0D );
	}

	@Override
	public void moveAlongPath( final RenderTask task, final CurveFitter2 fitter )
	{
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips batching.
		if( SplineInterpolator.tolerance == 0.0D )
		{
			SplineInterpolator.create( this, task );
			return;
		}
		int index = 0;
		int bufferLength = RenderTask.getBufferLimit();
		double upperBound = TableLookup.values[ 0 ];
		Profiler.begin();
		while( true )
		{
			double lowerBound = 0.0D;
			int batchEndIndex;
			double currentHeight;
			if( SplineInterpolator.mode != Phase.COUNT )
			{
				// Outside count mode, the batch grows while the next value stays below upperBound,
				// and lowerBound sits tolerance×0.001 below it; tolerance 50 puts lowerBound 0.05
				// lower.
				lowerBound = upperBound - SplineInterpolator.tolerance * 0.001D;
				batchEndIndex = index;
				while( batchEndIndex < bufferLength - 1 && TableLookup.values[ batchEndIndex + 1 ] < upperBound )
				{
					++batchEndIndex;
				}
				currentHeight = upperBound;
			}
			else
			{
				// In count mode a batch spans the tolerance as an entry count, at least one;
				// tolerance 3 from index 4 ends at index 6.
				batchEndIndex = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + index - 1;
				currentHeight = TableLookup.values[ index ];
				if( batchEndIndex < bufferLength )
				{
					lowerBound = TableLookup.values[ batchEndIndex ];
				}
			}
			boolean inRange = false;
			if( batchEndIndex < bufferLength )
			{
				// TOP keeps the current height, BOTTOM uses lowerBound, and any other alignment
				// uses their midpoint.
				if( SplineInterpolator.alignment != Mode.TOP )
				{
					if( SplineInterpolator.alignment != Mode.BOTTOM )
					{
						currentHeight = 0.5D * ( lowerBound + currentHeight );
					}
					else
					{
						currentHeight = lowerBound;
					}
				}
				inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[ index ] < upperBound;
				if( SplineInterpolator.mode == Phase.COUNT || inRange )
				{
					SplineInterpolator.report( task, currentHeight, index, batchEndIndex );
				}
				else
				{
					// Batches that are not reported as a range send only the height, with 0, to
					// the current task.
					SplineInterpolator.reportValue( RenderTask.current(), currentHeight, 0.0D );
				}
			}
			// The start index moves past the batch in count mode or when the batch was in range;
			// otherwise index moves on by one entry
			if( SplineInterpolator.mode == Phase.COUNT || inRange )
			{
				index = batchEndIndex + 1;
			}
			else
			{
				++index;
			}
			// The walk ends once index passes the last buffer entry.
			if( index > bufferLength - 1 )
			{
				return;
			}
		}
	}
}

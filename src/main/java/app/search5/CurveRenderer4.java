package app.search5;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import signal.Orientation;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer4
{
	private static String[] labels;
	public static final int[] $SwitchMap$signal$Orientation;

	static
	{
		// Entries left at zero mark Orientation constants that have no mapping here.
		$SwitchMap$signal$Orientation = new int[ Orientation.values().length ];
		try
		{
			$SwitchMap$signal$Orientation[ Orientation.HORIZONTAL.ordinal() ] = 1;
		}
		catch( NoSuchFieldError e )
		{
			// constant missing at runtime, left unmapped
		}
		try
		{
			$SwitchMap$signal$Orientation[ Orientation.VERTICAL.ordinal() ] = 2;
		}
		catch( NoSuchFieldError e )
		{
			// constant missing at runtime, left unmapped
		}
	}
	
	
	public void renderCurve( RenderTask task, CurveFitter2 fitter )
	{
		// A zero tolerance hands the whole task to SplineInterpolator.create and renders nothing
		// here.
		if( SplineInterpolator.tolerance == 0D )
		{
			SplineInterpolator.create( this, task );
			return;
		}

		int startIndex = 0;
		int endIndex = RenderTask.getBufferLimit();
		// The first sample is read once and stays the reference for every run in the loop.
		final double currentSample = Samples.values[0];
		Profiler.start();

		while( true )
		{
			double boundary = 0D;
			int runIndex;
			double runningFlux;

			if( SplineInterpolator.phase != Phase.FIXED )
			{
				// The boundary sits tolerance thousandths below the first sample, e.g. 2.0 - 5 *
				// 0.001 = 1.995.
				boundary = currentSample - SplineInterpolator.tolerance * 0.001;
				runIndex = startIndex;
				// extend the run while the following samples stay below the first sample
				while( runIndex < endIndex - 1 && Samples.values[runIndex + 1] < currentSample )
					runIndex++;
				runningFlux = currentSample;
			}
			else
			{
				// A fixed window spans floor(tolerance) samples, at least one, e.g. tolerance 3.7
				// from index 4 ends at index 6.
				runIndex = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + startIndex - 1;
				runningFlux = Samples.values[startIndex];
				if( runIndex < endIndex )
					boundary = Samples.values[runIndex];
			}

			boolean below = false;
			// A run ending at or past the buffer limit emits nothing.
			if( runIndex < endIndex )
			{
				// START keeps the run's own value, END takes the boundary, and any other mode
				// averages the two.
				if( SplineInterpolator.mode != Mode.START )
				{
					if( SplineInterpolator.mode != Mode.END )
						runningFlux = 0.5 * ( boundary + runningFlux );
					else
						runningFlux = boundary;
				}

				below = SplineInterpolator.phase == Phase.LOWER && Samples.values[startIndex] < currentSample;

				if( SplineInterpolator.phase == Phase.FIXED || below )
					SplineInterpolator.addSegment( task, runningFlux, startIndex, runIndex );
				else
					SplineInterpolator.addLevel( RenderTask.getTarget(), runningFlux, 0D );
			}

			// a fixed window or a run below the first sample moves on past the run, otherwise the
			// start moves on by one entry
			int nextIndex;
			if( SplineInterpolator.phase == Phase.FIXED || below )
				nextIndex = runIndex + 1;
			else
				nextIndex = startIndex + 1;

			startIndex = nextIndex;
			// The loop ends only once the start passes the last buffer index.
			if( startIndex > endIndex - 1 )
				return;
		}
	}
}

/*
 * Splits the shared lookup table into spans and passes each span to the shared interpolator, or
 * reports a single value when a span is not drawn. processSamples reads static state on
 * SplineInterpolator (scale, mode, kind) and TableLookup.values. When scale is zero it calls
 * SplineInterpolator.create and returns without walking the table.
 */
package app5;

import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.util.MathUtil;
import lib.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

import app.curve16.CurveData2;

public class SplineRenderer extends PitchShifter
{
	public SplineRenderer( CurveData2 source )
	{
		super();
		this.source = source;			
	}
	
	public CurveData2 getSource() { return source; }

	/**
	 * Walks the lookup table span by span and hands each span to the interpolator
	 */
	@Override
	public void processSamples( RenderTask task, CurveFitter2 fitter )
	{
		// A zero scale sends this call to create, so no span is drawn or reported on this pass.
		if ( SplineInterpolator.scale == 0.0 )
		{			
			SplineInterpolator.create( this, task );
			return;
		}
		
		{
			int startIndex = 0;
			final int endIndex = RenderTask.getBufferLimit(); 
		
			// ftime is the first table entry, and it stays fixed for every span in the walk.
			final double ftime = TableLookup.values[ 0 ];
			
			Profiler.begin();
			
			while ( true )
			{
				double prev_freq = 0.0;
				double cur_freq;
				int lastIndex;
				
				if ( SplineInterpolator.mode != Phase.NONE )
				{
					prev_freq = ftime - SplineInterpolator.scale * 0.001;
					
					int i = startIndex;
					// Scans forward while the next entry is below ftime and stops at endIndex - 1,
					// so lastIndex stays inside the buffer.
					while ( i < endIndex - 1 && TableLookup.values[ i+1 ] < ftime )
						i++;
					
					cur_freq = ftime;
					lastIndex = i;
				}
				else
				{
					lastIndex = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + startIndex - 1;
					cur_freq = TableLookup.values[ startIndex ];
					if ( lastIndex < endIndex )
						prev_freq = TableLookup.values[ lastIndex ];
				}
				
				boolean advance;
				if ( lastIndex >= endIndex )
				{
					advance = false;
				}
				else
				{
					// SURFACE keeps cur_freq, OCEAN_FLOOR takes prev_freq, and every other kind
					// uses their average.
					if ( SplineInterpolator.kind != Mode.SURFACE )
					{
						if ( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
							cur_freq = 0.5 * ( prev_freq + cur_freq );
						else
							cur_freq = prev_freq;
					}
					
					advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ startIndex ] < ftime;
					
					if ( SplineInterpolator.mode == Phase.NONE || advance )
						SplineInterpolator.draw( task, cur_freq, startIndex, lastIndex );
					else
						SplineInterpolator.report( RenderTask.isEnabled(), cur_freq, 0.0 );
				}
				
				// continue after the last index of this span; otherwise startIndex moves on by one
				// entry
				final int nextIndex;
				if ( SplineInterpolator.mode == Phase.NONE || advance )
					nextIndex = lastIndex + 1;
				else
					nextIndex = startIndex + 1;
				
				startIndex = nextIndex;
				
				// at end yet?
				if ( nextIndex > endIndex - 1 )
					return;
			}
		}		
	}
	
	//////////////////////////////////////////////////////////////////
	
	private static String[] labels34;

	private final CurveData2 source;
}

/*
 * Walks TableLookup.values from index 0 to the RenderTask buffer limit, one range of entries per
 * pass. SplineInterpolator's static phase, step and mode choose each range and its sample, which
 * either fills the range or is written as a single output sample. A zero step hands the whole
 * render to SplineInterpolator.
 */
package app.render.curve;

import shared.runtime.base.types.Mode;
import shared.runtime.base.types.Phase;
import shared.runtime.base.numeric.MathUtil;
import shared.runtime.base.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.Encoder2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve.CurveSampler;

public class SceneRenderer
implements Encoder2 {
	public final CurveSampler pitchShifter;
	
	public SceneRenderer ( final CurveSampler pitchShifter ) {
		this.pitchShifter = pitchShifter;
	}

	@Override
	public void accept ( final Settings canvas ) {
		canvas.write( TypeDescriptor.Buffers, 0x0 );
	}
	
	public void interpolate ( final RenderTask task, final CurveFitter2 fitter ) {
		if ( SplineInterpolator.step == 0.0 ) {
			// No step to walk through: the interpolator renders the whole scene itself.
			SplineInterpolator.render( this, task );
			return;
		}
		
		final int span;
		final double first;
		int index;
		
		span		= RenderTask.getBufferLimit();
		first		= TableLookup.values[ 0 ];
		index		= 0;
		
		Profiler.begin();
		
		// Main loop
		while ( true ) {
			double previous = 0.0;
			double sample;
			int end;
			boolean advance;
			
			if ( SplineInterpolator.phase != Phase.INDEXED ) {
				// Outside INDEXED, previous sits just below first by step times 0.001.
				previous = first - SplineInterpolator.step * 0.001;
				
				// Last entry whose successor still lies before the first value.
				end = index;
				while ( end < span - 1 && TableLookup.values[ end + 1 ] < first )
					end++;
				
				sample = first;
			}
			else {
				// The range spans floor(step) entries, at least one; step 2.7 at index 4 gives end
				// 5.
				end = Math.max( MathUtil.floor( SplineInterpolator.step ), 1 ) + index - 1;
				sample = TableLookup.values[ index ];
				
				if ( end < span )
					previous = TableLookup.values[ end ];
			}
			
			// A range running past the buffer writes nothing, and with advance false index moves
			// on by one.
			if ( end >= span ) {
				advance = false;
			}
			else {
				// HOLD takes previous; any other mode except NONE averages previous with the
				// sample.
				if ( SplineInterpolator.mode != Mode.NONE ) {
					if ( SplineInterpolator.mode == Mode.HOLD )
						sample = previous;
					else
						sample = 0.5 * ( previous + sample );
				}
				
				advance = SplineInterpolator.phase == Phase.ADVANCE && TableLookup.values[ index ] < first;
				
				if ( SplineInterpolator.phase == Phase.INDEXED || advance )
					SplineInterpolator.fillRange( task, sample, index, end );
				else
					SplineInterpolator.writeSample( RenderTask.getOutput(), sample, 0.0 );
			}
			
			// An indexed or advancing pass moves past the processed range; otherwise index moves on
			// by one entry.
			if ( SplineInterpolator.phase == Phase.INDEXED || advance )
				index = end + 1;
			else
				index++;
			
			// end never falls below index, so index grows each pass and the loop stops after the
			// last entry.
			if ( index > span - 1 )
				return;
		}
	}
}

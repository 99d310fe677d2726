/*
 * Flushes the shared TextBuffer when run, and walks SampleTable.values in ranges whose size and
 * emitted value follow SplineInterpolator's static tolerance, phase and mode, handing each range
 * or value back to SplineInterpolator.
 */
package app.curve3;

import lib.base.core.model.Mode;
import lib.base.core.model.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve5.CurveFitter2;

import app.curve3.TextBuffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LayoutTask implements Runnable {

	public final TextBuffer buffer;
	
	public LayoutTask(final TextBuffer buffer) {
		this.buffer = buffer;
	}

	private static String[] labels;

	@Override
	public void run() {
		buffer.flush();
	}
	
	/**
	 * Walks entries from index 0 until start passes limit - 1; a tolerance of exactly 0.0 hands
	 * the whole job to SplineInterpolator.create instead.
	 */
	public void breakLines( final RenderTask task, final CurveFitter2 fitter ) {
		if( SplineInterpolator.tolerance == 0.0 ) {
			SplineInterpolator.create( this, task );
			return;
		}
		
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = SampleTable.values[0];
		Profiler.mark();
		
		for( ;; ) {
			double lower = 0.0;
			double value;
			int end;
			
			if( SplineInterpolator.phase != Phase.FIXED ) {
				// The lower bound sits tolerance thousandths below the first sample, e.g. first
				// 5.0 and tolerance 200 give 4.8.
				lower = first - SplineInterpolator.tolerance * 0.001;
				// extend the range over the following entries that lie below the first value
				end = start;
				while( end < limit - 1 && SampleTable.values[end + 1] < first )
					end++;
				value = first;
			}
			else {
				// range of floor(tolerance) entries
				end = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
				// For tolerance 2.7 at start 0 the range covers entries 0 and 1; any tolerance
				// below 2 still covers one entry.
				value = SampleTable.values[start];
				// A range reaching past limit - 1 leaves lower at 0.0 and emits nothing, and start
				// then moves past the limit so the loop returns.
				if( end < limit )
					lower = SampleTable.values[end];
			}
			
			boolean split = false;
			if( end < limit ) {
				// DIRECT keeps value, LOWER takes lower, and other modes take the midpoint, e.g.
				// 5.0 and 4.8 give 4.9.
				if( SplineInterpolator.mode != Mode.DIRECT ) {
					if( SplineInterpolator.mode != Mode.LOWER )
						value = 0.5 * (lower + value);
					else
						value = lower;
				}
				
				// Only SPLIT passes starting below the first sample emit and skip a whole range;
				// other non-FIXED passes emit one value and advance by one.
				split = SplineInterpolator.phase == Phase.SPLIT && SampleTable.values[start] < first;
				
				if( SplineInterpolator.phase == Phase.FIXED || split )
					SplineInterpolator.emitRange( task, value, start, end );
				else
					SplineInterpolator.emitValue( RenderTask.current(), value, 0.0 );
			}
			
			// otherwise the next pass starts one entry on
			if( SplineInterpolator.phase == Phase.FIXED || split )
				start = end + 1;
			else
				start++;
			
			if( start > limit - 1 )
				return;
		}
	}
}

/*
 * Walks TableLookup.values from index 0 up to RenderTask's buffer limit in consecutive ranges,
 * reducing each range to one value that SplineInterpolator either fills across the range or sets
 * on the render target. SplineInterpolator's static tolerance, mode and kind steer each pass.
 */
package app.text.layout;

import lib.engine.common.Profiler;
import lib.engine.common.math.MathUtil;
import lib.engine.common.types.Mode;
import lib.engine.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntervalSearcher{

	public void locateIndex( RenderTask task, CurveFitter2 fitter){
		// A zero tolerance skips the scan and leaves the work to create.
		if( SplineInterpolator.tolerance == 0.0 ){
			SplineInterpolator.create( this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while( true ){
			double qty1 = 0.0;
			double ro;
			int idx, idx1;

			if( SplineInterpolator.mode != Phase.NONE ){
				// Tolerance counts thousandths here, so tolerance 2.0 gives `qty1 = first - 0.002`.
				qty1 = first - SplineInterpolator.tolerance * 0.001;
				// advance while the next value stays below the first one
				idx = start;
				while( idx < limit - 1 && TableLookup.values[idx + 1] < first )
					idx++;
				ro = first;
				idx1 = idx;
			}else{
				// fixed-width step
				idx = Math.max( MathUtil.round( SplineInterpolator.tolerance), 1 ) + start - 1;
				// If tolerance rounds to 3 and start is 4, idx is 6, so ro is values[4] and qty1
				// is values[6].
				ro = TableLookup.values[start];
				idx1 = idx;
				if( idx < limit )
					qty1 = TableLookup.values[idx];
			}

			boolean ranged = false;
			// A fixed-width range running past limit writes nothing; start then passes limit and
			// the loop ends.
			if( idx1 < limit ){
				// Any kind but SURFACE or OCEAN_FLOOR uses the midpoint, so 2 and 6 give 4.
				if( SplineInterpolator.kind != Mode.SURFACE ){
					if( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
						ro = 0.5 * ( qty1 + ro );
					else
						ro = qty1;
				}
				ranged = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
				if( SplineInterpolator.mode == Phase.NONE || ranged )
					SplineInterpolator.fillRange( task, ro, start, idx1);
				else
					SplineInterpolator.setValue( RenderTask.getTarget(), ro, 0.0);
			}

			// a handled range moves start past it; otherwise start moves on by one entry
			if( SplineInterpolator.mode == Phase.NONE || ranged )
				start = idx1 + 1;
			else
				start++;
			// idx1 is never below start, so start grows on every pass and the loop ends.
			if( start > limit - 1 )
				return;
		}
	}



	static{
		if( 2 == 0 ){
			System.out.println("#0");
			System.out.println("#1");
			System.out.println("#2");
			System.out.println("#3");
			System.out.println("#4");
			System.out.println("#5");
		}
	}



}

package app.render2;

import lib.core.common.enums.Mode;
import lib.core.common.enums.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextMarker;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

public class FrameDecoder implements TextMarker  {

	/**
	 * This implementation rejects every header, whatever the arguments.
	 */
	public boolean checkHeader ( short first, short second, short k, final Buffer debug ) {
		return false;
	}

	/**
	 * Walks the lookup table from index 0 and hands each computed value to the interpolator.
	 * With a zero time the task is passed on directly.
	 */
	public void decodeFrame ( final RenderTask task , final CurveFitter2 fitter ) {
		// A zero time skips the table walk entirely.
		if ( SplineInterpolator.time == 0.0 ) {
			SplineInterpolator.apply ( this, task );
			return;
		}

		int start = 0;
		final int count = RenderTask.count ();
		final double first = TableLookup.values[ 0 ];
		Profiler.start ();

		while ( true ) {
			double previous = 0.0;
			double value;
			int end;

			if ( SplineInterpolator.phase != Phase.INDEXED ) {
				// The time is scaled by 0.001, so time 500 gives first minus 0.5.
				previous = first - SplineInterpolator.time * 0.001;
				end = start;
				// advance while the next entry is still below the first one
				while ( end < count - 1 && TableLookup.values[ end + 1 ] < first ) {
					end++;
				}
				value = first;
			}
			else {
				// The range covers time entries from start, so time 3 and start 0 give end 2.
				end = Math.max ( MathUtil.toInt ( SplineInterpolator.time ), 1 ) + start - 1;
				value = TableLookup.values[ start ];
				if ( end < count ) {
					previous = TableLookup.values[ end ];
				}
			}

			boolean ranged;
			// A range running past the table end hands nothing to the interpolator.
			if ( end >= count ) {
				ranged = false;
			}
			else {
				if ( SplineInterpolator.mode != Mode.NONE ) {
					if ( SplineInterpolator.mode == Mode.PREVIOUS ) {
						value = previous;
					}
					else {
						// Any mode other than NONE or PREVIOUS takes the midpoint, so 2 and 4 give
						// 3.
						value = 0.5 * ( previous + value );
					}
				}

				ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[ start ] < first;

				if ( SplineInterpolator.phase == Phase.INDEXED || ranged ) {
					SplineInterpolator.apply ( task, value, start, end );
				}
				else {
					SplineInterpolator.apply ( RenderTask.current (), value, 0.0 );
				}
			}

			// the start index moves past the range once a range was handed over; otherwise start
			// moves on by one entry
			if ( SplineInterpolator.phase == Phase.INDEXED || ranged ) {
				start = end + 1;
			}
			else {
				start++;
			}

			// The walk ends once start passes the last index, count minus one.
			if ( start > count - 1 ) {
				return;
			}
		}
	}

}

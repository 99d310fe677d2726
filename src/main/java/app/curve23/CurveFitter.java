/*
 * Steps through the shared lookup table in windows, picks one value per window from
 * SplineInterpolator's static anchor and phase settings, and passes that value to
 * SplineInterpolator either as a range over the window or as a point on the current render task.
 */
package app.curve23;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.layout.Settings2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter {

	private static final Logger log;
	private static String[] tags;

	static {
		log = LogManager.getLogger( Settings2.class );
	}

	private CurveFitter() {}

	public static Logger getLog() {
		return CurveFitter.log;
	}

	public void fitCurve(RenderTask task, CurveFitter2 fitter) {
		if( SplineInterpolator.scale == 0 ) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		// This is read before the loop, so TableLookup.values needs at least one entry even when
		// the buffer limit is zero.
		final double first = TableLookup.values[0];
		Profiler.begin();
		while( true ) {
			double lower = 0.0;
			double value;
			int end;
			if( SplineInterpolator.mode != Phase.NONE ) {
				lower = first - SplineInterpolator.scale * 0.001;
				int index = start;
				// skip the following entries that lie below the first value
				while( index < bufferLimit - 1 && TableLookup.values[index + 1] < first ) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// A scale of 3.7 at start 0 gives end 2, a three-entry window; the max keeps a
				// scale below 1 at a one-entry window.
				end = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
				value = TableLookup.values[start];
				if( end < bufferLimit ) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if( end < bufferLimit ) {
				// choose the value to fit according to the anchor mode
				if( SplineInterpolator.anchor != Mode.START ) {
					if( SplineInterpolator.anchor != Mode.END ) {
						// This is the midpoint of value and lower; for example, 2 and 4 give 3.
						value = 0.5 * ( lower + value );
					} else {
						value = lower;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if( SplineInterpolator.mode == Phase.NONE || advance ) {
					SplineInterpolator.applyRange( task, value, start, end );
				} else {
					SplineInterpolator.applyPoint( RenderTask.getCurrent(), value, 0.0 );
				}
			}
			int next;
			if( SplineInterpolator.mode == Phase.NONE || advance ) {
				// NONE mode or advance moves start past the window; otherwise start moves on by
				// one entry.
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// end is never below start, so start grows on each pass and the loop ends once it
			// passes the last buffer index.
			if( next > bufferLimit - 1 ) {
				return;
			}
		}
	}
}

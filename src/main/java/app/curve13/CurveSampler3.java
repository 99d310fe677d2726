package app.curve13;

import engine.core.base.mode.Mode;
import engine.core.base.mode.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveSampler3 {


/**
 * Walks the sample table from its first entry and reports the sampled ranges.
 */
public void sampleCurve( RenderTask task, CurveFitter2 fitter ) {
	// A tolerance of exactly zero hands the whole task to report and returns before the table or
	// profiler is touched.
	if( SplineInterpolator.tolerance == 0.0 ) {
		SplineInterpolator.report( this, task );
		return;
	}
	int start = 0;
	int limit = RenderTask.getBufferLimit();
	double keyValue = TableLookup.values[0];
	Profiler.start();
	while( true ) {
		double previous = 0.0;
		double value;
		int end;
		if( SplineInterpolator.mode != Phase.NONE ) {
			// Here previous sits tolerance thousandths below the key; tolerance 5 and key 2.0 give
			// 1.995.
			previous = keyValue - SplineInterpolator.tolerance * 0.001;
			end = start;
			while( end < limit - 1 && TableLookup.values[end + 1] < keyValue ) {
				end++;
			}
			value = keyValue;
		} else {
			// fixed number of samples per range
			end = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
			value = TableLookup.values[start];
			// A final range that would run past the buffer limit leaves previous at 0.0, and the
			// check below then reports nothing for it.
			if( end < limit ) {
				previous = TableLookup.values[end];
			}
		}
		boolean split = false;
		if( end < limit ) {
			if( SplineInterpolator.blendMode != Mode.CURRENT ) {
				if( SplineInterpolator.blendMode == Mode.PREVIOUS ) {
					value = previous;
				} else {
					// Any other blend mode takes the midpoint, so previous 1.0 and value 3.0 give
					// 2.0.
					value = 0.5 * ( previous + value );
				}
			}
			split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < keyValue;
			if( SplineInterpolator.mode == Phase.NONE || split ) {
				SplineInterpolator.reportRange( task, value, start, end );
			} else {
				SplineInterpolator.reportValue( RenderTask.current(), value, 0.0 );
			}
		}
		// the start advances in fixed-size mode or after a split range; otherwise start moves on by
		// one entry
		if( SplineInterpolator.mode == Phase.NONE || split ) {
			start = end + 1;
		} else {
			start++;
		}
		// Sampling ends once start passes the last valid index, limit - 1.
		if( start > limit - 1 ) {
			return;
		}
	}
}
}

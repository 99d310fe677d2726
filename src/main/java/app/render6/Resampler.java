/*
 * Walks the shared sample table from index 0 to the task's buffer limit, reporting runs of samples
 * to the interpolator. Run length and reported value follow the interpolator's static tolerance,
 * mode and kind. With zero tolerance the interpolator is created instead.
 */
package app.render6;

import engine.render.core.types.Mode;
import engine.render.core.types.Phase;
import engine.render.core.math.MathUtil;
import engine.render.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Resampler {

	private static String[] names;

	/**
	 * Each pass reports the run from start to end as a segment or a point, then moves start past
	 * it.
	 */
	public void resample (

		final RenderTask   task,
		final CurveFitter2 fitter

	) {

		// without a tolerance the interpolator sets itself up and nothing is resampled

		if ( SplineInterpolator.tolerance == 0.0d ) {

			SplineInterpolator.create ( this,task );

			return;

		}

		int start = 0;

		int limit = RenderTask.getBufferLimit ( );

		double first = TableLookup.samples[0];

		Profiler.tick ( );

		for (;;) {

			double other = 0.0d;

			double value;

			int end;

			if ( SplineInterpolator.mode != Phase.NONE ) {

				other = first-SplineInterpolator.tolerance*0.001d;

				end = start;

				// move on while the following sample is still below the first one

				while ( end < limit-1 && TableLookup.samples[end+1] < first ) {

					end++;

				}

				value = first;

			} else {

				// fixed step derived from the tolerance

				end = Math.max(MathUtil.floor ( SplineInterpolator.tolerance ),1)+start-1;

				value = TableLookup.samples[start];

				if ( end < limit ) {

					other = TableLookup.samples[end];

				}

			}

			boolean advance = false;

			// A fixed step reaching past the limit reports nothing.
			if ( end < limit ) {

				if ( SplineInterpolator.kind != Mode.LOWER ) {

					if ( SplineInterpolator.kind != Mode.UPPER ) {

						value = 0.5d*( other+value );

					} else {

						value = other;

					}

				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.samples[start] < first;

				if ( SplineInterpolator.mode == Phase.NONE || advance ) {

					SplineInterpolator.report ( task,value,start,end );

				} else {

					SplineInterpolator.reportPoint ( RenderTask.getCurrent ( ),value,0.0d );

				}

			}

			// Otherwise start moves on by one entry.
			if ( SplineInterpolator.mode == Phase.NONE || advance ) {

				start = end+1;

			} else {
				start++;
			}

			// Stops once start passes the last buffered index.
			if ( start > limit-1 ) {

				return;

			}

		}

	}

}

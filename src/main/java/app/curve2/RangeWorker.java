/*
 * Walks TableLookup.values in ranges up to the render task's buffer limit, turning each range into
 * one value that is interpolated or emitted through SplineInterpolator; run separately feeds a
 * slice of rows to the series target. Both use shared static state rather than instance fields for
 * the walk.
 */
package app.curve2;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve19.Context;

public class RangeWorker implements Runnable {
	public final Context series;
	public final int start;
	public final int end;
	public final double[][] rows;

	public RangeWorker (Context series, int start, int end, double[][] rows) {
		this.series = series;
		this.start = start;
		this.end = end;
		this.rows = rows;
	}

	@Override
	public void run () {
		// Indexes start up to but not including end are passed on, so start >= end does nothing.
		for (int i = start; i < end; i++)
			Context.target(series).accept(rows[i]);
	}

	private static String labels[];
	
	public void process (final RenderTask task, final CurveFitter2 fitter) {

		// A zero scale skips the walk and hands off to creation.
		if (SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}

		int lo = 0;
		int limit = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];

		Profiler.mark();

		while (true) {
			double endValue = 0.0;
			int hi;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, firstValue 10 and scale 500 give endValue 9.5.
				endValue = firstValue - SplineInterpolator.scale * 0.001;
				// Skip the entries below the first value
				hi = lo;
				while (hi < limit - 1 && TableLookup.values[hi + 1] < firstValue)
					hi++;
				value = firstValue;
			} else {
				// Each range spans max(toInt(scale), 1) entries: scale 3 at lo 0 gives hi 2, so
				// the next range starts at 3.
				hi = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + lo - 1;
				value = TableLookup.values[lo];
				if (hi < limit)
					endValue = TableLookup.values[hi];
			}

			// Whether the range moves on past the current upper index
			boolean advance = false;

			// A range whose upper index reaches the limit emits nothing, though lo still moves on.
			if (hi < limit) {
				// LOWER keeps the start value, UPPER takes endValue, other filters average them: 4
				// and 6 give 5.
				if (SplineInterpolator.filter != Mode.LOWER) {
					if (SplineInterpolator.filter != Mode.UPPER)
						value = 0.5 * (endValue + value);
					else
						value = endValue;
				}

				// Only PARTIAL mode with values[lo] below firstValue advances lo; other non-NONE modes
				// move lo on by one entry.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lo] < firstValue;

				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.interpolate(task, value, lo, hi);
				else
					SplineInterpolator.emit(RenderTask.current(), value, 0.0);
			}

			if (SplineInterpolator.mode == Phase.NONE || advance)
				lo = hi + 1;
			else
				lo++;

			// Sole exit of the loop.
			if (lo > limit - 1)
				return;
		}
	}
}

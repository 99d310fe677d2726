/*
 * Walks the shared TableLookup.values buffer in segments, from index 0 up to the render task's
 * buffer limit, fitting or reporting one sample per segment through SplineInterpolator. When
 * tolerance is zero, SplineInterpolator.create does the work instead. Disposing also clears the
 * owning canvas's range.
 */
package app.aim;

import lib.base.common.Profiler;
import lib.base.common.math.MathUtil;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.PathFollower;

import app5.Canvas;

public class SplineSampler extends PathFollower {

	private static String[] stringTable;

	private final Canvas owner2;

	public SplineSampler(Canvas owner, double range) {
		super(owner, range);
		this.owner2 = owner;
	}

	@Override
	public void dispose() {
		super.dispose();
		owner2.clearRange(maxRange);
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips segmentation entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		Profiler.start();

		int next;
		do {
			double other = 0.0;
			double sample;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode, each segment runs while the following values stay below the
				// first buffer value.
				other = first - SplineInterpolator.tolerance * 0.001;
				// advance while the following value stays below the first one
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				sample = first;
			} else {
				// Tolerance sets the segment length, at least one: tolerance 3 from start 4 gives
				// end 6.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				sample = TableLookup.values[start];
				if (end < limit)
					other = TableLookup.values[end];
			}

			boolean crossed = false;
			if (end < limit) {
				// Kind START keeps the start sample, END takes the other value, and any other kind
				// averages the two.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END)
						sample = 0.5 * (other + sample);
					else
						sample = other;
				}
				// crossed is set only in RISING mode, when the start value lies below the first
				// value.
				crossed = SplineInterpolator.mode == Phase.RISING
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || crossed)
					SplineInterpolator.fit(task, sample, start, end);
				else
					SplineInterpolator.report(RenderTask.isEnabled(), sample, 0.0);
			}

			// outside NONE mode, a start without a fitted segment moves on by one value
			if (SplineInterpolator.mode == Phase.NONE || crossed)
				next = end + 1;
			else
				next = start + 1;
			start = next;
		} while (next <= limit - 1);
	}

}

package app.curve5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve19.ChangeEvent2;

import app.tasks.SamplerTask;

/**
 * Fills the render buffer segment by segment from the values in {@link TableLookup}.
 */
public class CurveSampler extends TransformPipeline {
	private static String[] labels;
	public final ChangeEvent2 source;

	public CurveSampler(ChangeEvent2 slicer) {
		super();
		this.source = slicer;
	}

	@Override
	public void build() {
		this.mapValues(new SamplerTask(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance is handed off whole.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double high = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The bound sits tolerance thousandths under the threshold, e.g. tolerance 2 gives
				// threshold - 0.002.
				high = threshold - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following values stay below the threshold
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				// fixed-size segments whose length comes from the tolerance
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				// With tolerance 4.7 and start 8 the segment covers 8..11.
				value = TableLookup.values[start];
				// The last segment can run past the buffer; high then stays 0.0 and nothing is
				// filled.
				if (end < limit) {
					high = TableLookup.values[end];
				}
			}
			boolean belowThreshold = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = high;
					} else {
						// Uses the midpoint of the segment's first value and high, while
						// SURFACE keeps value unchanged.
						value = 0.5 * (high + value);
					}
				}
				belowThreshold = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || belowThreshold) {
					SplineInterpolator.fillRange(task, value, start, end);
				} else {
					SplineInterpolator.fillAll(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// the segment start moves past the range after a ranged fill or in fixed-size mode;
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || belowThreshold) {
				start = end + 1;
			} else {
				start++;
			}
			// Stops once start passes the last index, limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

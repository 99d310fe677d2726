package app.sampling;

import lib.engine.core.Profiler;
import lib.engine.core.maths.MathUtil;
import lib.engine.core.modes.BlendMode;
import lib.engine.core.modes.PlaybackMode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.AnimatorBase;

/** Animator that walks the shared sample table and hands each resolved value to {@link SplineInterpolator}. */
public class CurveAnimator extends AnimatorBase {

	public CurveAnimator(final String name, final Runnable start, final Runnable end) {
		super(name, start, end);
	}

	/** Resolves the samples of the table in runs and applies each run's value. */
	@Override
	public void interpolate(RenderTask task, final CurveFitter2 fitter) {
		// Without elapsed time the interpolator only gets started
		if (SplineInterpolator.time == 0.0) {
			SplineInterpolator.begin(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.count();
		// Every run compares against the table's first sample, read once here.
		double first = TableLookup.values[0];
		Profiler.tick();
		do {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.playbackMode != PlaybackMode.INDEXED) {
				// Previous lies behind the first sample by a thousandth of the elapsed time; time
				// 500 gives first minus 0.5.
				previous = first - SplineInterpolator.time * 0.001;
				index = start;
				// Skip the following samples that lie before the first one
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The indexed run spans floor(time) samples from start; for time 3.7 and start 0
				// it ends at index 2.
				index = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					// An index past the table leaves previous at 0.0.
					previous = TableLookup.values[index];
				}
			}
			boolean seeking = false;
			// A run ending past the table is not applied at all.
			if (end < count) {
				if (SplineInterpolator.blendMode != BlendMode.NONE) {
					if (SplineInterpolator.blendMode != BlendMode.PREVIOUS) {
						// Any other blend mode averages the two values; previous 2 and value 4
						// give 3.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				seeking = SplineInterpolator.playbackMode == PlaybackMode.SEEKING && TableLookup.values[start] < first;
				if (SplineInterpolator.playbackMode == PlaybackMode.INDEXED || seeking) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}
			// The run advances when it was applied as a range; otherwise start moves on by one
			// entry
			start = SplineInterpolator.playbackMode == PlaybackMode.INDEXED || seeking ? end + 1 : start + 1;
		} while (start <= count - 1);
	}
}

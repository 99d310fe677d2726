/*
 * Walks the sample table in TableLookup.values and passes either ranges or single points to
 * SplineInterpolator for drawing into the RenderTask, with SplineInterpolator's mode and tolerance
 * setting how wide each range is. step shifts the shared SolverConfig so that curr moves into prev
 * and next into curr.
 */
package app.sampling;

import lib.base.core.Profiler;
import lib.base.core.options.Blend;
import lib.base.core.options.Mode;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.PageSnapper;

import app.animation.curve.SolverConfig;

import app.curve22.Mob;

public class DoubleSorter extends PageSnapper {
	
	public final SolverConfig state;
	
	private static String[] stringTable;

	public DoubleSorter(final SolverConfig config, final Mob n) {
		super(n);
		state = config;
	}
	
	@Override
	public void step() {
		// prev must be saved before curr is overwritten, or prev and curr would both end up
		// holding next.
		state.prev = state.curr;
		state.curr = state.next;
	}
	@Override
	public void sortRange(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the
		// sampling loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.sampleCount();
		// first is read once and serves as the reference value in every iteration.
		double first = TableLookup.values[0];
		Profiler.mark();
		do {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Mode.SAMPLES) {
				// tolerance is a time window in milliseconds
				previous = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// tolerance is a number of samples
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean advance;
			// A range reaching past the table draws nothing and leaves advance false.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.blend != Blend.NONE) {
					if (SplineInterpolator.blend == Blend.PREVIOUS) {
						value = previous;
					} else {
						// The midpoint of the two values, e.g. previous 2.0 and value 4.0 give
						// 3.0.
						value = 0.5 * (previous + value);
					}
				}
				advance = SplineInterpolator.mode == Mode.WINDOW && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Mode.SAMPLES || advance) {
					SplineInterpolator.drawRange(task, value, start, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
				}
			}
			// the start index moves past the range in sample mode or once a range was drawn;
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Mode.SAMPLES || advance) {
				// end is never below start here, so start always grows and the loop ends.
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}
	
}

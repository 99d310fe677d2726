/*
 * Defines an abstract named curve whose loading is left to subclasses, and adds a shared
 * interpolation pass over the lookup table. The pass walks the table in segments sized by the
 * interpolator's phase and tolerance. It picks one value per segment by mode, then applies that
 * value across the segment or stores it into the render task's target.
 */
package app.curve14;

import lib.base.TreeFeature.state.Mode;
import lib.base.TreeFeature.state.Phase;
import lib.base.TreeFeature.Profiler;
import lib.base.TreeFeature.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataSource6;

import app.curve18.Curve;

public abstract class BaseRenderer extends Curve {

	public BaseRenderer(final String name) {
		super(name);
	}

	@Override
	public abstract void process(final DataSource6 source) throws IOException;

	@Override
	public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips segmenting and hands the whole task to SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.INDEXED) {
				next = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the following entries stay below the first table value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// An indexed segment spans round(tolerance) entries, at least one: with tolerance
				// 3 and start 4, end is 6, and next is values[6] when 6 is below limit.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}
			// whether the next pass starts after this segment or one entry after its start
			boolean advance;
			if (end >= limit) {
				// A segment reaching past the buffer is neither applied nor stored; in indexed
				// phase start jumps past it, which ends the loop.
				advance = SplineInterpolator.phase == Phase.INDEXED;
			} else {
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.LAST) {
						// The midpoint of the segment value and next: 2.0 and 4.0 give 3.0.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				final boolean below = SplineInterpolator.phase == Phase.THRESHOLD
						&& TableLookup.values[start] < first;
				advance = SplineInterpolator.phase == Phase.INDEXED || below;
				if (advance) {
					SplineInterpolator.apply(task, value, start, end);
				} else {
					SplineInterpolator.store(RenderTask.getTarget(), value, 0.0);
				}
			}
			// The loop ends once start moves past limit - 1; otherwise start moves on by one entry.
			if (advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}

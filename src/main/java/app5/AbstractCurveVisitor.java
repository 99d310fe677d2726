/*
 * Fits the shared TableLookup.values table into points or ranges handed to SplineInterpolator,
 * walking it from index 0 to the task buffer limit. The write method always throws, so this
 * accessor cannot store values unless a subclass overrides it.
 */
package app5;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.PropertyAccessor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.DomNode;

import app.sampling.RenderException;

public abstract class AbstractCurveVisitor implements PropertyAccessor {

	public AbstractCurveVisitor() {
	}

	@Override
	public void write(DomNode node, Object value) {
		// A disabled node is reported as a RenderException, and every other node reaches the
		// IllegalStateException, so this method never returns normally.
		if (!node.isEnabled()) {
			throw new RenderException("Unexpected recursive structure for Node: " + node);
		}
		throw new IllegalStateException("Not Implemented in " + getClass().getName());
	}

	public void fitCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole walk to fitUnscaled and skips the loop below.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.fitUnscaled(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double previous = 0.0;
			int end;
			double position;
			if (SplineInterpolator.mode != Mode.COUNT) {
				// Outside COUNT mode, end runs past entries below values[0]; for example, a scale
				// of 5 sets previous 0.005 below first.
				previous = first - SplineInterpolator.scale * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				position = first;
			} else {
				// scale holds the number of samples per segment
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				position = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < count) {
				// START keeps position, END takes previous, and any other kind takes the midpoint;
				// in COUNT mode with scale 3 and start 0, that is the mean of values[0] and
				// values[2].
				if (SplineInterpolator.kind != Phase.START) {
					if (SplineInterpolator.kind != Phase.END) {
						position = 0.5 * (previous + position);
					} else {
						position = previous;
					}
				}
				advance = SplineInterpolator.mode == Mode.SLIDING && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Mode.COUNT || advance) {
					SplineInterpolator.emitRange(task, position, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.current(), position, 0.0);
				}
			}
			// without an emitted range, start moves on by one entry
			start = SplineInterpolator.mode == Mode.COUNT || advance ? end + 1 : start + 1;
			// COUNT mode and sliding ranges jump to end + 1, for example to 3 after a 0..2
			// segment; the loop ends once start passes the last index.
			if (start > count - 1) {
				return;
			}
		}
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void interpolate(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}

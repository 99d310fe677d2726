/*
 * Walks the shared TableLookup.points buffer from index 0 and reports one level per run through
 * SplineInterpolator, whose static tolerance, kind and mode act as shared settings. A zero
 * tolerance hands the whole job to SplineInterpolator.create instead. BUFFER_LEVEL cuts the buffer
 * into fixed-size runs. Other kinds grow a run over points below the first point and step forward
 * one entry at a time.
 */
package app.curve17;

import lib.base.core.Profiler;
import lib.base.core.type.Mode;
import lib.base.core.type.Phase;
import lib.base.core.util.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.ToggleState;

import app.curve3.TableLookup;

public class BinarySearcher extends ToggleState {
	public boolean ascending;

	public BinarySearcher(final boolean ascending) {
		super();
		this.ascending = ascending;
	}
	
	public boolean isAscending() {
		return ascending;
	}
	
	@Override
	public void search(final RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.points[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			double value;
			int last;
			if (SplineInterpolator.kind != Mode.BUFFER_LEVEL) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				last = start;
				// extend the run while the following points stay below the first one
				while (last < limit - 1 && TableLookup.points[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// here the tolerance gives the number of points per run
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.points[start];
				if (last < limit) {
					lower = TableLookup.points[last];
				}
			}
			boolean below = false;
			// A run whose end index reaches the buffer limit is not reported, so a short final run
			// is skipped.
			if (last < limit) {
				if (SplineInterpolator.mode != Phase.NONE) {
					if (SplineInterpolator.mode != Phase.LOWER) {
						// Any mode other than NONE or LOWER reports the midpoint, e.g. lower 2.0
						// and value 4.0 give 3.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				below = SplineInterpolator.kind == Mode.OCEAN_FLOOR && TableLookup.points[start] < first;
				if (SplineInterpolator.kind == Mode.BUFFER_LEVEL || below) {
					SplineInterpolator.reportRange(task, value, start, last);
				} else {
					SplineInterpolator.report(RenderTask.current(), value, 0.0);
				}
			}
			// otherwise start moves on by one entry
			if (SplineInterpolator.kind == Mode.BUFFER_LEVEL || below) {
				// With a floored tolerance of 3 and start 0, last is 2, so the next run begins at
				// 3.
				start = last + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}

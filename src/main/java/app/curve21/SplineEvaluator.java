/*
 * Walks TableLookup.values in windows from index 0 up to RenderTask.getBufferLimit() and passes
 * each window to SplineInterpolator. SplineInterpolator.mode decides whether scale is a time span
 * or a sample count. Its interpolation setting picks the current, previous or midpoint value. All
 * settings are static fields on SplineInterpolator, so they must be set before solve runs.
 */
package app.curve21;

import core.common.TreeFeature.types.Mode;
import core.common.TreeFeature.types.Phase;
import core.common.TreeFeature.math.MathUtil;
import core.common.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveBase;

import app.curve14.Defaults;

import app.curve15.RenderTask;

import app6.Cursor;

public final class SplineEvaluator extends CurveBase {
	public SplineEvaluator(final int roots, final String id) {
		super(roots, id);
	}
	
	@Override
	public Cursor createState() {
		return new Cursor(Defaults.CURSOR);
	}
	
	@Override
	public void solve(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale the scan is skipped and SplineInterpolator.create handles the task
		// instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// scale is in milliseconds: step back from the reference, then scan forward up to it
				previous = reference - SplineInterpolator.scale * 0.001;
				index = start;
				// The reference is values[0] and stays fixed, so the scan stops at the first
				// sample not below it.
				while (index < limit - 1 && TableLookup.values[index + 1] < reference) {
					index++;
				}
				value = reference;
				end = index;
			} else {
				// scale counts samples
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				// For example, scale 2.7 with start 3 floors to 2, giving end 4. A scale below 1
				// still gives a one-sample window.
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					previous = TableLookup.values[index];
				}
			}
			if (end >= limit) {
				index = 0;
			} else {
				// Modes other than CURRENT or PREVIOUS take the midpoint, so previous 2.0 and
				// value 4.0 give 3.0.
				if (SplineInterpolator.interpolation != Mode.CURRENT) {
					if (SplineInterpolator.interpolation != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				if (SplineInterpolator.mode != Phase.RANGE || !(TableLookup.values[start] < reference)) {
					index = 0;
				} else {
					index = 1;
				}
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			int next;
			// Count mode and applied ranges jump past the window, and other cases step one sample.
			// Since end is never below start, the loop always advances.
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}

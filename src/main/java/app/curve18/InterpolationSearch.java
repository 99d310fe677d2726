/*
 * Walks a shared value table for a query that holds a start position and a channel kind, and
 * passes bracketed index ranges to the interpolator. The search reads static interpolator settings
 * (tolerance, mode, kind) and steps an index up to the render task's buffer limit. Each step
 * either reports a range or emits one value; with zero tolerance the whole query is handed over in
 * one call.
 */
package app.curve18;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.ChannelKind;

import app.curve15.RenderTask;

/**
 * Stores information about a curve search query.
 */
public class InterpolationSearch  {

	public InterpolationSearch(int start, ChannelKind curve) {
		this.start=start;
		
		this.curve=curve;
	}

	public int getStart() {
		return start;
	}

	public ChannelKind getCurve() {
		return curve;
	}

	private final int start;
	private final ChannelKind curve;



	public void search(RenderTask renderTask, CurveFitter2 fitter ){
		// without a tolerance the whole query is handed over at once
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here the target is the first table entry, fixed for the whole loop, and the
				// lower bound sits tolerance/1000 below it.
				lower = target - SplineInterpolator.tolerance * 0.001;
				// advance while the next entry is still below the target
				end = index;
				while (end < limit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
			} else {
				// The window covers floor(tolerance) entries, at least one: tolerance 3.7 at index
				// 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < limit) {
				// blend the bracketing values unless the kind picks one side
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Midpoint of both bounds; OCEAN_FLOOR takes the lower one and SURFACE
						// keeps value unchanged.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[index] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(renderTask, value, index, end);
				} else {
					SplineInterpolator.emit(RenderTask.getOutput(), value, 0.0);
				}
			}
			// A reported window jumps past its end, otherwise the index moves by one, until it
			// passes limit minus one.
			int next = index + 1;
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				next = end + 1;
			}
			index = next;
			if (index > limit - 1) {
				return;
			}
		}
	}

}

package app.search4;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.LoadState;

import app.curve21.LoadTask;

public class PageLoader implements Runnable {

	public final LoadTask task;

	private static String[] tags;

	public PageLoader (LoadTask task) {
		this.task = task;
	}

	@Override
	public void run () {
		// Only a terminal state stops and releases the task.
		boolean cond = (task.state == LoadState.COMPLETE || task.state == LoadState.FAILED);
		if (cond) {
			task.stop();
			task.release();
		}
		return;
	}

	public void loadPage (RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole page to SplineInterpolator.create, and no points or
		// segments are emitted here.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Next sits tolerance thousandths below first. For example, first 2.0 with tolerance
				// 5 gives 1.995.
				next = first - SplineInterpolator.tolerance * 0.001;
				// advance past all entries that are still below the first value
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The range holds a rounded tolerance count of entries, inclusive. For example,
				// tolerance 4.0 with start 10 gives end 13.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A range running past limit emits nothing, and next stays 0.0. Start still
				// advances, so the loop ends at the check below.
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}
			boolean split = false;
			if (end < limit) {
				// START keeps the first value, END takes the next one, anything else averages both
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				// A split only happens in PARTIAL mode, when the entry at start is below first.
				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.addSegment(task, value, start, end);
				} else {
					SplineInterpolator.addPoint(task.getHandle(), value, 0.0);
				}
			}
			// move on to the next range after a segment was emitted; otherwise start moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || split) {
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

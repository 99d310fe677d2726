/*
 * Walks the shared TableLookup values and has SplineInterpolator draw either a segment or a single
 * point for each entry it reaches, based on the interpolator's phase and mode. solve reads static
 * state shared with SplineInterpolator, TableLookup and RenderTask. When the interpolator position
 * is exactly zero, solve hands off to prepare and returns without drawing. Each pass finds an
 * index and a value, then replaces or averages the value with the previous one according to the
 * mode, and moves start forward until it passes the last entry.
 */
package app.curve16;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentSolver {
	private int startIndex;
	private int endIndex;

	private static String[] labels;

	public SegmentSolver(int startIndex, int endIndex) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void solve(final RenderTask renderTask, final CurveFitter2 curveFitter) {
		// Nothing to walk yet: let the interpolator set itself up first
		if (SplineInterpolator.position == 0.0) {
			SplineInterpolator.prepare(this, renderTask);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			double value;
			int index;
			if (SplineInterpolator.phase != Phase.INDEXED) {
				// Outside the indexed phase, previous sits below the first table value by position
				// times 0.001, so first 2.0 and position 500 give 1.5.
				previous = first - SplineInterpolator.position * 0.001;
				index = start;
				// Skip the following entries that are still below the first value
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
			} else {
				// Position is floored, raised to at least 1, then offset from start, so position
				// 3.7 with start 2 gives index 4.
				index = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + start - 1;
				value = TableLookup.values[start];
				if (index < count) {
					previous = TableLookup.values[index];
				}
			}
			boolean forward = false;
			if (index < count) {
				if (SplineInterpolator.mode != Mode.RAW) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// Modes other than RAW and PREVIOUS take the midpoint, so previous 1.0 and
						// value 3.0 give 2.0.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				forward = SplineInterpolator.phase == Phase.FORWARD && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.INDEXED || forward) {
					SplineInterpolator.drawSegment(renderTask, value, start, index);
				} else {
					SplineInterpolator.drawPoint(RenderTask.getTarget(), value, 0.0);
				}
			}
			// Advance past the handled entry when a segment was drawn or the phase is indexed;
			// otherwise start moves on by one entry
			int next = SplineInterpolator.phase == Phase.INDEXED || forward ? index + 1 : start + 1;
			start = next;
			// Next is always at least start + 1, because index never falls below start, so the
			// loop always ends.
			if (next > count - 1) {
				return;
			}
		}
	}

}

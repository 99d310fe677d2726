/*
 * Adapts a spline segment to a range search over a timeline table. The getters forward to the
 * segment view. `search` splits the first buffer-limit entries of `TableLookup.LANDSCAPE` into
 * windows and reports one sampled value per window to `SplineInterpolator`. The static
 * `tolerance`, `mode` and `sampling` fields there decide the window size and which value is
 * reported.
 */
package app.render5;

import common.shared.core.Profiler;
import common.shared.core.options.Mode;
import common.shared.core.options.Phase;
import common.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.RangeSearcher;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import particle.SegmentView;

import app.curve23.SplineSegment;

public class TimelineRenderer extends RangeSearcher {

	private SegmentView segment;

	public TimelineRenderer(final SplineSegment spline) {
		// The cast throws ClassCastException unless the spline is a `SegmentView`.
		segment = (SegmentView) spline;
	}

	public int getCount() {
		return segment.getSize();
	}

	public long getDuration() {
		return segment.getOffset();
	}

	public int getStart() {
		return segment.readStart();
	}

	public int getEnd() {
		return segment.readEnd();
	}

	public int getChannels() {
		return segment.readChannels();
	}

	@Override
	public void search(final RenderTask task, final CurveFitter2 fitter) {
		// Without a tolerance the whole task is handed over at once.
		if (SplineInterpolator.tolerance == 0d) {
			SplineInterpolator.create(this, task);
			return;
		}

		// `endNodeNumber` is an exclusive bound on table indices.
		int firstNodeNumber = 0, endNodeNumber = RenderTask.getBufferLimit();
		double range = TableLookup.LANDSCAPE[0];
		Profiler.begin();

		while (true) {
			double offset = 0d, value;
			int found, lastNodeNumber;
			if (SplineInterpolator.mode != Phase.COUNT) {
				// The tolerance is a time span in milliseconds.
				offset = range - SplineInterpolator.tolerance * 1e-3d;
				found = firstNodeNumber;
				while (found < endNodeNumber - 1 && TableLookup.LANDSCAPE[found + 1] < range)
					found++;
				value = range;
				lastNodeNumber = found;
			} else {
				// The tolerance is the number of nodes in one window.
				found = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + firstNodeNumber - 1;
				value = TableLookup.LANDSCAPE[firstNodeNumber];
				lastNodeNumber = found;
				// If the window runs past the table, `offset` stays 0 and nothing is reported; the
				// next index then passes the bound and the loop returns.
				if (found < endNodeNumber)
					offset = TableLookup.LANDSCAPE[found];
			}

			boolean matched = false;
			if (lastNodeNumber < endNodeNumber) {
				// Pick the first value, the last value or the midpoint of both.
				if (SplineInterpolator.sampling != Mode.FIRST) {
					if (SplineInterpolator.sampling == Mode.LAST)
						value = offset;
					else
						value = 0.5d * (offset + value);
				}
				matched = SplineInterpolator.mode == Phase.DURATION
						&& TableLookup.LANDSCAPE[firstNodeNumber] < range;
				if (SplineInterpolator.mode == Phase.COUNT || matched)
					SplineInterpolator.report(task, value, firstNodeNumber, lastNodeNumber);
				else
					SplineInterpolator.reportDefault(RenderTask.current(), value, 0d);
			}

			// `lastNodeNumber` is never below `firstNodeNumber`, so each pass advances by at least
			// one and the loop ends.
			int next = (SplineInterpolator.mode == Phase.COUNT || matched) ? lastNodeNumber + 1 : firstNodeNumber + 1;
			firstNodeNumber = next;
			if (next > endNodeNumber - 1)
				return;
		}
	}

}

/*
 * Resolves a render task by walking the entries of TableLookup.values up to the task's buffer
 * limit and reporting each span to SplineInterpolator. A zero tolerance hands the whole task to
 * SplineInterpolator.create instead. Under Phase.NONE, spans are fixed-length windows sized by the
 * tolerance. Other phases measure spans against the first table value. The sample mode then picks
 * the reported position from the span's start, its end, or their midpoint.
 */
package app.curve19;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.options.Mode;
import lib.core.TreeFeature.options.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Cursor;

import app.search2.LineBreaker;

import app.curve10.SplineInterpolator;

import app.aim.FrameCodec;

import app.curve15.RenderTask;

public class LayoutRenderer extends FrameCodec {

	private static String[] cachedNames;

	public LayoutRenderer() {
	}

	@Override
	public Cursor findSpec(int pos) {
		return LineBreaker.cursorAt(pos);
	}

	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {

		// An exact zero skips the walk entirely, so the loop makes no reports.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int nodeIndex = 0;
		final int limit = RenderTask.getBufferLimit();
		final double firstValue = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double width = 0.0;
			double start;
			int nodeIndex1;
			if (SplineInterpolator.mode != Phase.NONE) {

				width = firstValue - SplineInterpolator.tolerance * 0.001;

				// Advance while the following node still lies below the reference value.
				nodeIndex1 = nodeIndex;
				while (nodeIndex1 < limit - 1
						&& TableLookup.values[nodeIndex1 + 1] < firstValue) {
					nodeIndex1++;
				}
				start = firstValue;

			} else {

				// The window is at least one entry long. For example, tolerance 3 from index 0
				// ends at index 2, so start is values[0], width is values[2], and the next pass
				// begins at index 3.
				int distance = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1);

				nodeIndex1 = distance + nodeIndex - 1;
				start = TableLookup.values[nodeIndex];
				if (nodeIndex1 < limit) {
					width = TableLookup.values[nodeIndex1];
				}
			}

			boolean pending = false;
			if (nodeIndex1 < limit) {
				if (SplineInterpolator.sampleMode != Mode.CURRENT) {
					if (SplineInterpolator.sampleMode != Mode.NEXT) {
						// Any sample mode other than CURRENT or NEXT reports the midpoint between
						// start and width.
						start = 0.5 * (width + start);
					} else {
						start = width;
					}
				}
				pending = SplineInterpolator.mode == Phase.DELAYED
						&& TableLookup.values[nodeIndex] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || pending) {
					SplineInterpolator.reportRange(task, start, nodeIndex, nodeIndex1);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), start, 0.0);
				}
			}

			int nextIndex;
			// Outside Phase.NONE the index moves on by one entry unless a delayed range was
			// reported; only then does the walk move past the span.
			if (SplineInterpolator.mode != Phase.NONE && !pending) {
				nextIndex = nodeIndex + 1;
			} else {
				nextIndex = nodeIndex1 + 1;
			}

			nodeIndex = nextIndex;
			// The walk stops once the next index passes the last entry below the buffer limit.
			if (nextIndex > limit - 1) {
				return;
			}
		}
	}

}

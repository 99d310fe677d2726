/*
 * Renders a table of sampled values in chunks. partition walks TableLookup.values from index 0 to
 * the task's buffer limit, picks each chunk's end and value from SplineInterpolator's cut-off and
 * value modes, and passes the chunk to renderRange or renderPoint.
 */
package app.curve17;

import engine.shared.core.Profiler;
import engine.shared.core.modes.Mode;
import engine.shared.core.modes.Phase;
import engine.shared.core.maths.MathUtil;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.curve21.Bootstrap;

public final class SplineRenderer extends TransformPipeline {
	private static String[] labels;

	public SplineRenderer() {
		super();
	}

	@Override
	public void build() {
		map5(Constants2.nodeTypeA);
		map4(Constants2.stringType2, Bootstrap.Sink);
		map4(Constants2.stringType2, Bootstrap.Sink);
		map4(Constants2.stringType2, Bootstrap.Sink);
		map4(Constants2.stringType2, Bootstrap.Sink);
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 curveFitter) {
		// A zero cut-off skips chunking and hands the whole task to SplineInterpolator.create.
		if (SplineInterpolator.cutOff == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int end = RenderTask.getBufferLimit();
		// Every cut-off-mode chunk is measured against this first table entry, which never changes
		// in the loop.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			double value;
			int last;
			if (SplineInterpolator.cutOffMode != Phase.NONE) {
				// previous sits the scaled cut-off below the threshold, and the scan extends last
				// while the next entry stays below it.
				previous = first - SplineInterpolator.cutOff * 0.001;
				int index = start;
				while (index < end - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				last = index;
			} else {
				// Without a cut-off mode the cut-off is used as a sample count
				last = Math.max(MathUtil.floor(SplineInterpolator.cutOff), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < end) {
					previous = TableLookup.values[last];
				}
			}
			boolean advance;
			if (last >= end) {
				// Such a chunk is not rendered, and with no cut-off mode the next start passes the
				// end, so the loop stops.
				advance = SplineInterpolator.cutOffMode == Phase.NONE;
			} else {
				// VALUE keeps the value, PREVIOUS takes previous, and any other mode uses their
				// midpoint.
				if (SplineInterpolator.valueMode != Mode.VALUE) {
					if (SplineInterpolator.valueMode != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				boolean ranged = SplineInterpolator.cutOffMode == Phase.LIMITED
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.cutOffMode == Phase.NONE || ranged) {
					SplineInterpolator.renderRange(task, value, start, last);
				} else {
					SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
				}
				advance = SplineInterpolator.cutOffMode == Phase.NONE || ranged;
			}
			// The start moves on past the rendered range; otherwise start moves on by one entry
			if (advance) {
				start = last + 1;
			} else {
				start++;
			}
			if (start > end - 1) {
				return;
			}
		}
	}
}

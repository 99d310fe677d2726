/*
 * Splits the shared TableLookup.values array into segments and hands them to SplineInterpolator,
 * while build registers the default type mapping and a PathRenderer over this pipeline. Partition
 * reads tolerance, phase and mode as static SplineInterpolator state, so these must be set before
 * it runs. The values array must hold at least one entry, because its first value anchors the
 * threshold.
 */
package app7;

import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import app.Context5;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.PathRenderer;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class Renderer2 extends TransformPipeline {
	@SuppressWarnings("unused")
	private static String[] labels;
	public final Context5 host;
	public Renderer2(final Context5 host) {
		this.host = host;
	}
	@Override
	public void build() {
		map(TypeDescriptor.DEFAULT);
		mapValues(new PathRenderer(this));
	}
	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips partitioning entirely and only reports this pipeline with the
		// task.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this,task);
			return;
		}
		int begin = 0;
		final int total = RenderTask.getCount();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double high = 0.0;
			double low;
			int end;
			if (SplineInterpolator.phase != Phase.COUNT) {
				high = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment over the following values below the first one
				int idx = begin;
				while ((idx < (total - 1))
						&& (TableLookup.values[idx + 1] < first)) {
					idx++;
				}
				end = idx;
				low = first;
			} else {
				// fixed number of values per segment
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + begin - 1;
				low = TableLookup.values[begin];
				if (end < total) {
					high = TableLookup.values[end];
				}
			}
			final boolean advance;
			// A segment running past the table emits nothing, yet begin still moves on, so the
			// loop ends.
			if (end >= total) {
				advance = false;
			} else {
				// START keeps low, END takes high, and any other mode uses the midpoint of the
				// two.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode == Mode.END) {
						low = high;
					} else {
						low = 0.5 * (high + low);
					}
				}
				advance = (SplineInterpolator.phase == Phase.THRESHOLD)
						&& (TableLookup.values[begin] < first);
				if ((SplineInterpolator.phase == Phase.COUNT) || advance) {
					SplineInterpolator.emitSegment(task, low, begin, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), low, 0.0);
				}
			}
			// a drawn segment moves the start past its end; otherwise begin moves on by one entry
			if ((SplineInterpolator.phase == Phase.COUNT) || advance) {
				begin = end + 1;
			} else {
				begin++;
			}
			if (begin > (total - 1)) {
				return;
			}
		}
	}
}

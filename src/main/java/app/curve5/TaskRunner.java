/*
 * Walks the render task's table of values, splits it into runs and emits each run or single value
 * through SplineInterpolator, using its shared static step, mode and filter settings. build
 * registers a FrameProcessor over this runner. partition reads TableLookup.values from index 0 up
 * to RenderTask.getCount() - 1.
 */
package app.curve5;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve.FrameProcessor;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class TaskRunner extends TransformPipeline {
	public final Stroke2 owner;

	public TaskRunner(final Stroke2 owner) {
		this.owner = owner;
	}

	@Override
	public void build() {
		mapValues(new FrameProcessor(this));
	}

	@Override
	public void partition(final RenderTask task,
			                         final CurveFitter2 fitter) {
		// A zero step is handled in a single call.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.getCount();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.step * 0.001;
				end = start;
				// Grows the run while the next entry stays below the first table value.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// Example: step 2.5 and start 4 give floor 2, so end is 5 (two entries). A step
				// below 1 still covers one entry.
				end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// If a fixed-size run overruns the table, nothing is emitted, but start still
			// advances.
			if (end < count) {
				// the filter decides between the current value, the previous one or their average
				if (SplineInterpolator.filter != Mode.CURRENT) {
					if (SplineInterpolator.filter == Mode.PREVIOUS) {
						value = previous;
					}
					else {
						value = 0.5 * (previous + value);
					}
				}
				// Advancing is only possible in ACTIVE mode, and only when the entry at start lies
				// below the first value.
				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else {
					SplineInterpolator.emitValue(RenderTask.getCurrent(), value, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// Start moves past the range after a range has been emitted; otherwise start moves
				// on by one entry.
				start = end + 1;
			}
			else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}

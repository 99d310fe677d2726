/*
 * Filters a shared float buffer in place, column by column, over a range of frames, and separately
 * walks a value table in segments to flush or emit amplitudes. run copies each column of a frame
 * into a scratch window, applies the layout's filter to it, and writes the result back to the same
 * indices. resample takes its settings from static state on SplineInterpolator and TableLookup
 * rather than from this object's fields.
 */
package app.search.sorted;

import core.shared.common.Profiler;
import core.shared.common.types.Mode;
import core.shared.common.types.Phase;
import core.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Grid;

public class FilterWorker implements Runnable
{
	public FilterWorker(Grid grid, int fromFrame, int toFrame, float[] signal, boolean even)
	{
		layout = grid;
		startFrame = fromFrame;
		endFrame = toFrame;
		samples = signal;
		normalize = even;
	}

	@Override
	public void run()
	{
		// The window is reused for every column; each gather overwrites all of its entries before
		// filtering.
		float[] window = new float[Grid.lengthOf(layout)];

		for (int i = startFrame; i < endFrame; ++i) {
			int rowBase = i * Grid.offsetOf(layout);

			for (int j = 0; j < Grid.countOf(layout); ++j) {
				// gather one column, filter it, then write it back in place
				for (int k = 0; k < Grid.lengthOf(layout); ++k) {
					// Element k of column j in frame i sits at i*offset + k*stride + j; with
					// offset 12 and stride 4, frame 2, k 1 and j 3 give index 31.
					int index = rowBase + k * Grid.strideOf(layout) + j;
					window[k] = samples[index];
				}

				Grid.forLayout(layout).apply(window, normalize);

				for (int k = 0; k < Grid.lengthOf(layout); ++k) {
					int index = rowBase + k * Grid.strideOf(layout) + j;
					samples[index] = window[k];
				}
			}
		}
	}

	public void resample(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the segment
		// loop.
		if (SplineInterpolator.tolerance == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double endAmp = 0.0d;
			double startAmp;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				endAmp = firstValue - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the following value stays below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
					end++;
				}
				startAmp = firstValue;
			} else {
				// The segment holds max(toIndex(tolerance), 1) entries from start; a length of 3
				// from start 5 ends at 7.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				startAmp = TableLookup.values[start];
				if (end < limit) {
					endAmp = TableLookup.values[end];
				}
			}

			boolean below = false;
			if (end < limit) {
				// START keeps startAmp, END uses endAmp, and any other kind averages the two.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						startAmp = 0.5d * (endAmp + startAmp);
					} else {
						startAmp = endAmp;
					}
				}

				// below holds only in THRESHOLD mode when the value at start is under the first
				// table value.
				below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.flush(task, startAmp, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.current(), startAmp, 0.0d);
				}
			}

			// Start moves past the segment after a flush, and the loop ends once it passes the
			// last index; otherwise start moves on by one entry.
			int nextStart = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : start + 1;
			start = nextStart;
			if (nextStart > limit - 1) {
				return;
			}
		}
	}

	public final float[] samples;
	public final int startFrame;
	public final int endFrame;
	public final boolean normalize;
	public final Grid layout;
}

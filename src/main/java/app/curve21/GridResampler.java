/*
 * Transforms a shared grid pair by pair and reports ranges of sorted keys. run reads column pairs
 * from every row into one buffer, transforms it and writes it back. interpolate walks
 * TableLookup.keys and reports a value for each range through SplineInterpolator, whose static
 * step, phase and mode choose how ranges form.
 */
package app.curve21;

import app.shared.core.Profiler;
import app.shared.core.options.Mode;
import app.shared.core.options.Phase;
import app.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve19.Context;

public class GridResampler implements Runnable {

	public final int startIndex;
	public final int endIndex;
	public final double[][] values;
	public final Context context;

	public GridResampler(Context ctx, int start, int end,
					double[][] grid) {
		context = ctx;
		startIndex = start;
		endIndex = end;
		values = grid;
	}

	@Override
	public void run() {
		// one column as interleaved pairs: values[k][2n] and values[k][2n + 1]
		double[] envelope = new double[2 * Context.size(context)];
		// Each row must hold at least 2 * endIndex entries, since column pair n uses indices 2n
		// and 2n + 1.
		for (int n = startIndex; n < endIndex; n++) {
			int i = 2 * n;
			for (int k = 0; k < Context.size(context); k++) {
				int p = 2 * k;
				envelope[p] = values[k][i];
				envelope[p + 1] = values[k][i + 1];
			}
			// The transform works on the whole buffer at once, so the row values are copied back
			// only after it returns.
			Context.transformer(context).transform(envelope);
			for (int k = 0; k < Context.size(context); k++) {
				int p = 2 * k;
				values[k][i] = envelope[p];
				values[k][i + 1] = envelope[p + 1];
			}
		}
	}

	public void interpolate(RenderTask task, Bounds2 bounds) {
		// With a zero step the work goes to SplineInterpolator.create and nothing is reported
		// here.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.count();
		double first = TableLookup.keys[0];
		Profiler.start();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.COUNT) {
				next = first - SplineInterpolator.step * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.keys[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed-size groups of keys
				end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.keys[start];
				if (end < count) {
					next = TableLookup.keys[end];
				}
			}
			boolean advance;
			// A range that runs past the last key reports nothing.
			if (end >= count) {
				advance = false;
			} else {
				// pick the start value, the end value or their midpoint
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.phase == Phase.TIME && TableLookup.keys[start] < first;
				if (SplineInterpolator.phase == Phase.COUNT || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportCurrent(RenderTask.current(), value, 0.0);
				}
			}
			// Reported ranges jump past their end, and other ranges move on one key at a time.
			if (SplineInterpolator.phase == Phase.COUNT || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}

/*
 * Copies interleaved sample pairs from a flat input array into per-row output arrays and pushes
 * each finished row to the context's sink. It also walks the static TableLookup values in windows,
 * passing each window's value to SplineInterpolator.emit. run() fills only rows startIndex up to
 * but excluding endIndex. interpolate() takes its step, mode and filter from SplineInterpolator's
 * static fields, and a step of exactly zero hands off to SplineInterpolator.create.
 */
package app.render3;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class InterpolationTask implements Runnable {

	private static String[] labels;

	public final Context source;

	public final int startIndex;

	public final int endIndex;

	public final double[][] output;

	public final double[] input;

	public InterpolationTask(final Context source,
			final int startIndex,
			final int endIndex,
			final double[][] output,
			final double[] input) {
		super();
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.output = output;
		this.input = input;
	}

	@Override
	public void run() {
		for (
				int row = startIndex;
				row < endIndex;
				row++) {
			// Each row reads one pair per column: with stride 10, row 3 and column 2 read
			// input[26] and input[27].
			final int offset = 2 * row;
			for (
					int col = 0;
					col < Context
							.getCount(source);
					col++) {
				// samples are stored as interleaved pairs
				final int target = 2 * col;
				final int source = col *
						Context
								.getStride(this.source) +
						offset;
				output[row][target] = input[source];
				output[row][target + 1] = input[source + 1];
			}
			// This source is the field, because the inner-loop local of that name is out of scope;
			// the row is pushed only after all its columns are filled.
			Context.getSink(source)
					.push(
							output[row]);
		}
	}

	public void interpolate(final RenderTask task,
			final CurveFitter2 fitter) {
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator
					.create(
							this,
							task);
			return;
		}
		int start = 0;
		final int end = RenderTask
				.getBufferLimit();
		final double max = TableLookup
				.values[0];
		Profiler.start();
		do {
			double nextr = 0.0;
			int max1;
			double curr;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With step 200 and a first value of 5.0, nextr is 4.8, used only by the filter
				// below.
				nextr = max - SplineInterpolator.step * 0.001;
				max1 = start;
				// advance while the following table value is still below the first one
				while ((max1 < end - 1) &&
						(TableLookup.values[max1 + 1] < max)) {
					max1++;
				}
				curr = max;
				last = max1;
			} else {
				// The window is floor(step) entries wide, at least one: step 2.7 with start 4
				// gives max1 = 5, covering entries 4 and 5.
				max1 = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				curr = TableLookup.values[start];
				last = max1;
				if (max1 < end) {
					nextr = TableLookup.values[max1];
				}
			}
			// A window that runs past the buffer limit emits nothing.
			if (last >= end) {
				max1 = 0;
			} else {
				// TRANSPARENT keeps curr, GRAPHITE takes nextr, and any other filter averages the
				// two.
				if (SplineInterpolator.filter != Mode.TRANSPARENT) {
					if (SplineInterpolator.filter != Mode.GRAPHITE) {
						curr = 0.5 * (nextr + curr);
					} else {
						curr = nextr;
					}
				}
				// max1 is reused from here on as a flag telling whether the ACTIVE check passed.
				if (SplineInterpolator.mode == Phase.ACTIVE &&
						TableLookup.values[start] < max) {
					max1 = 1;
				} else {
					max1 = 0;
				}
				if ((SplineInterpolator.mode == Phase.NONE) ||
						max1 != 0) {
					SplineInterpolator.emit(task,
							curr, start, last);
				} else {
					SplineInterpolator.emit(RenderTask
							.isEnabled(),
							curr, 0.0);
				}
			}
			final int idx;
			// The window is consumed when no phase is set or the ACTIVE check passed;
			// otherwise start moves on by one entry.
			if ((SplineInterpolator.mode == Phase.NONE) ||
					max1 != 0) {
				idx = last + 1;
			} else {
				idx = start + 1;
			}
			start = idx;
		} while (start <= end - 1);
	}

}

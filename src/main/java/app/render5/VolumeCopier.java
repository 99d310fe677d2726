/*
 * Runs a per-line operation over part of a 3-D float array: for each row in [rowStart, rowEnd) and
 * each depth, it gathers the values along the first index into a scratch buffer, has the grid's
 * view fill that buffer in place, then writes it back. The interpolate method walks
 * TableLookup.values up to the buffer limit in blocks and writes a chosen value through
 * SplineInterpolator.
 */
package app.render5;

import engine.shared.common.Profiler;
import engine.shared.common.modes.Mode;
import engine.shared.common.modes.Phase;
import engine.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

public class VolumeCopier implements Runnable {
	private static String[] labels;

	public final Grid source;

	public final float[][][] data;

	public final int rowStart;

	public final int rowEnd;

	public final boolean reversed;

	public VolumeCopier(Grid source, int rowStart, int rowEnd, float[][][] data,
			boolean reversed) {
		this.source = source;
		this.rowStart = rowStart;
		this.rowEnd = rowEnd;
		this.data = data;
		this.reversed = reversed;
	}

	@Override
	public void run() {
		// One buffer is reused for every line, so data's first dimension must hold at least
		// Grid.length(source) entries.
		float[] slice = new float[Grid.length(source)];
		// rowEnd is exclusive; when rowStart >= rowEnd nothing runs.
		for (int row = rowStart; row < rowEnd; row++) {
			for (int depth = 0; depth < Grid.depth(source); depth++) {
				for (int col = 0; col < Grid.length(source); col++) {
					slice[col] = data[col][row][depth];
				}
				Grid.view(source).fill(slice, reversed);
				for (int col = 0; col < Grid.length(source); col++) {
					data[col][row][depth] = slice[col];
				}
			}
		}
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance only reports and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.FIXED) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				// advance while the following entry is still below the first one
				end = start;
				// Stopping at limit - 1 keeps end + 1 inside the buffer limit.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// For example, tolerance 3 with start 4 gives the block 4..6. Tolerances below 1
				// still give a block of one entry.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean early = false;
			// A block that reaches past the limit writes nothing.
			if (end < limit) {
				// NONE keeps the value, FULL takes the other bound, anything else averages both
				if (SplineInterpolator.sampling != Mode.NONE) {
					if (SplineInterpolator.sampling != Mode.FULL) {
						// For example, lower 2.0 and value 4.0 give 3.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				early = SplineInterpolator.mode == Phase.EARLY && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || early) {
					SplineInterpolator.writeRange(task, value, start, end);
				} else {
					SplineInterpolator.writeValue(RenderTask.current(), value, 0.0);
				}
			}
			// A written range advances start; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.FIXED || early) {
				start = end + 1;
			} else {
				start++;
			}
			// With a limit of 0 this returns after the first pass.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

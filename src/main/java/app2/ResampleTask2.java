/*
 * Transforms a band of rows of a strided grid buffer in place, column by column, and walks a table
 * of values in segments, handing each segment or single entry to the spline interpolator. run
 * copies each column's row-count entries into a scratch buffer, passes it to the grid's block with
 * the flag, and writes it back to the same positions. process returns at once when the
 * interpolator's scale is zero; otherwise it advances begin through the table until begin passes
 * the buffer limit.
 */
package app2;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.settings.Mode;
import lib.engine.core.settings.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

public class ResampleTask2 implements Runnable {
  public final Grid grid;
  public final int start;
  public final int end;
  public final double[] out;
  public final boolean flag;

public ResampleTask2(Grid grid, int start, int end, double[] out, boolean flag) {
	this.grid = grid;
	this.start = start;
	this.end = end;
	this.out = out;
	this.flag = flag;
}

@Override
public void run() {
	// One scratch buffer, sized by the row count, is reused for every column of every row from
	// start up to but not including end.
	double[] buf = new double[Grid.getRows(grid)];
	for (int row = start; row < end; row++) {
		int rowBase = row * Grid.getRowStride(grid);
		for (int col = 0; col < Grid.getColumns(grid); col++) {
			// gather one column, transform it, then write it back in place
			for (int k = 0; k < Grid.getRows(grid); k++) {
				// For example, row 2 with row stride 4, column stride 20, col 1 and k 3 gives 3*20
				// + 8 + 1 = 69.
				int i = k * Grid.getColumnStride(grid) + rowBase + col;
				buf[k] = out[i];
			}
			Grid.getBlock(grid).copy(buf, flag);
			for (int j = 0; j < Grid.getRows(grid); j++) {
				int i = j * Grid.getColumnStride(grid) + rowBase + col;
				out[i] = buf[j];
			}
		}
	}
}


public void process(RenderTask task, CurveFitter2 fitter) {
	if (SplineInterpolator.scale == 0.0) {
		SplineInterpolator.create(this, task);
		return;
	}
	int begin = 0;
	int count = RenderTask.getBufferLimit();
	double first = TableLookup.values[0];
	Profiler.start();
	while (true) {
		double lower = 0.0;
		double sample;
		int last;
		if (SplineInterpolator.mode != Phase.NONE) {
			lower = first - SplineInterpolator.scale * 0.001;
			last = begin;
			// extend the segment while the following values stay below the first one
			while (last < count - 1 && TableLookup.values[last + 1] < first) {
				last++;
			}
			sample = first;
		}
		else {
			// Without a phase, a segment spans floor(scale) entries and at least one, so scale 2.7
			// with begin 5 gives last 6.
			last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + begin - 1;
			sample = TableLookup.values[begin];
			if (last < count) {
				lower = TableLookup.values[last];
			}
		}
		boolean partial = false;
		// When last reaches count, nothing is emitted for this pass, but begin still advances
		// below.
		if (last < count) {
			if (SplineInterpolator.kind != Mode.FIRST) {
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
					// Kinds other than FIRST and OCEAN_FLOOR use the midpoint, so lower 2.0 and
					// sample 4.0 give 3.0.
					sample = 0.5 * (lower + sample);
				}
				else {
					sample = lower;
				}
			}
			partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[begin] < first;
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				SplineInterpolator.createRange(task, sample, begin, last);
			}
			else {
				SplineInterpolator.createConstant(RenderTask.isEnabled(), sample, 0.0);
			}
		}
		// a range advances the start index; otherwise begin moves on by one entry
		if (SplineInterpolator.mode == Phase.NONE || partial) {
			// The next segment starts right after the range just handed on.
			begin = last + 1;
		}
		else {
			begin++;
		}
		// Returns once begin passes the last index.
		if (begin > count - 1) {
			return;
		}
	}
}
}

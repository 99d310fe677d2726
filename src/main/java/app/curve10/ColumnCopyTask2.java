/*
 * Runs the matrix columns from startColumn up to endColumn through the grid's channel, one column
 * at a time. process walks TableLookup.values in segments, picks a level for each segment, and
 * passes it to SplineInterpolator. When the tolerance is zero, process hands this task to
 * SplineInterpolator instead.
 */
package app.curve10;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class ColumnCopyTask2 implements Runnable {
	private static String[] names;
	/**
	 * The column range is half-open, so endColumn itself is not processed.
	 */
	public final int startColumn, endColumn;
	/**
	 * Indexed as [row][col] and needs at least channelCount rows.
	 */
	public final double[][] matrix;
	public final ChannelLayout grid;

	public ColumnCopyTask2(ChannelLayout grid, int startColumn, int endColumn, double[][] matrix) {
		this.grid = grid;
		this.startColumn = startColumn;
		this.endColumn = endColumn;
		this.matrix = matrix;
	}

	@Override
	public void run() {
		// One buffer is allocated per run and reused for every column.
		double[] buffer = new double[ChannelLayout.channelCount(grid)];

		for (int col = startColumn; col < endColumn; col++) {
			for (int row = 0; row < ChannelLayout.channelCount(grid); row++) {
				buffer[row] = matrix[row][col];
			}

			// pass the column through the channel and copy the result back
			ChannelLayout.channelAt(grid).write(buffer);
			// The copy back matters because write works on the buffer in place.
			for (int row = 0; row < ChannelLayout.channelCount(grid); row++) {
				matrix[row][col] = buffer[row];
			}
		}
	}

	public void process(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.start(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// Every segment is measured against this first sample.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			double upper;
			int width;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				width = index;
				// advance while the following sample stays below the first one
				while (width < limit - 1 && TableLookup.values[width + 1] < first) {
					width++;
				}
				upper = first;
				end = width;
			} else {
				// The max with 1 keeps width at least index. For example, if the rounded tolerance
				// is 3 and index is 4, the segment ends at 6.
				width = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
				upper = TableLookup.values[index];
				end = width;
				if (width < limit) {
					lower = TableLookup.values[width];
				}
			}

			int target;
			if (end >= limit) {
				target = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
			} else {
				// SURFACE keeps upper and FLOOR takes lower. Any other kind uses the midpoint, so
				// lower 2 and upper 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.FLOOR) {
						upper = 0.5 * (lower + upper);
					} else {
						upper = lower;
					}
				}

				boolean single = SplineInterpolator.mode == Phase.STARTED && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || single) {
					SplineInterpolator.emit(task, upper, index, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.getTarget(), upper, 0.0);
				}

				// the mode is read again, the emit calls may have changed it
				target = SplineInterpolator.mode == Phase.NONE || single ? end + 1 : index + 1;
			}

			index = target;
			// The walk stops once target passes the last valid index, limit - 1.
			if (target > limit - 1) {
				return;
			}
		}
	}
}

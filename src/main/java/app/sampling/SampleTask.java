package app.sampling;

import engine.base.common.Profiler;
import engine.base.common.types.Mode;
import engine.base.common.types.Phase;
import engine.base.common.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

/**
 * A sample task is passed a subrange of rows to work on.
 */
public class SampleTask implements Runnable {
	/**
	 * The first row processed by this task.
	 */
	public final long start;
	/**
	 * The end marker. This row is not processed itself: the
	 * bounds are inclusive-exclusive.
	 */
	public final long end;

	/**
	 * The data elements, read from and written back to.
	 */
	public final Buffer2 output;
	/**
	 * The pixel grid that gives the layout and fills the rows.
	 */
	public final SampleBuffer grid;

	/**
	 * Create a sample task over the rows from start (inclusive) to end (exclusive).
	 */
	public SampleTask (final SampleBuffer grid, long start, long end, Buffer2 output) {
		this.grid = grid;
		this.start = start;
		this.end = end;
		this.output = output;
	}

	/**
	 * Copies every column of the assigned rows into a temporary buffer, lets the grid
	 * fill it and writes the result back. Just a copy, no accumulation buffer.
	 */
	@Override
	public void run() {
		// One buffer, sized to the column count, is reused for every record of this task, so each
		// record overwrites the previous contents.
		final var tempBuffer = new Buffer2 (SampleBuffer.columnCount(grid), false);
		for (long i = start; i < end; i ++) {
			final long qi = i * SampleBuffer.rowStride(grid);
			for (long q = 0; q < SampleBuffer.rowCount(grid); q++) {
				/* Collect records from the input data.*/
				for (long j = 0; j < SampleBuffer.columnCount(grid); j++) {
					// Each record gathers one value per column. The index is j * columnStride + i
					// * rowStride + q, so with columnStride 100, rowStride 10, row 2, q 3 and
					// column 1 it reads element 123.
					tempBuffer.set(j, output.get(j * SampleBuffer.columnStride(grid) + qi + q));
				}

				// Filling happens in place on the temporary buffer, and the write-back below reads
				// those same slots.
				SampleBuffer.bind(grid).fill(tempBuffer);

				/* Write the filled records back.*/
				for (long j = 0; j < SampleBuffer.columnCount(grid); j++) {
					output.set(j * SampleBuffer.columnStride(grid) + qi + q, tempBuffer.get(j));
				}
			}
		}
	}

	/**
	 * Walks the table values segment by segment and hands each segment's value
	 * to the interpolator.
	 */
	public void interpolate (RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole work to create and skips the table walk.
		if (SplineInterpolator.scale == 0d) {
			SplineInterpolator.create (this, task);
			return;
		}
		final int limit = RenderTask.getBufferLimit();
		// The table must hold at least one value.
		final double first = TableLookup.values[0];
		Profiler.start();
		int p = 0;
		do {
			double bound = 0d;
			double sy;
			int q;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The bound lies a thousandth of the scale below the first table value.
				bound = first - SplineInterpolator.scale * 0.001;
				q = p;
				/* Extend the segment while the next value stays below the first one.*/
				while (q < limit - 1 && TableLookup.values[q + 1] < first)
					q++;
				sy = first;
			} else {
				// Fixed-width segment of round(scale) values: with p 0 and scale 4, q is 3.
				q = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + p - 1;
				sy = TableLookup.values[p];
				if (q < limit)
					bound = TableLookup.values[q];
			}

			boolean below = false;
			// A segment running past the buffer limit produces neither an emit nor a commit.
			if (q < limit) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter == Mode.OCEAN_FLOOR)
						sy = bound;
					else
						sy = 0.5 * (bound + sy);
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[p] < first;
				if (SplineInterpolator.mode == Phase.NONE || below)
					SplineInterpolator.emit(task, sy, p, q);
				else
					SplineInterpolator.commit(RenderTask.current(), sy, 0d);
			}

			/* Advance to the next segment after an emit, otherwise to the next value.*/
			if (SplineInterpolator.mode == Phase.NONE || below)
				p = q + 1;
			else
				p++;
		} while (p <= limit - 1);
	}

}

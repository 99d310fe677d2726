/*
 * Applies a two-pass transform in place to a float array laid out as slices of rows and columns.
 * Each instance handles the slices offset, offset+step and so on, so several instances run as
 * Runnables can split the slices between them. run goes forward when startIndex is -1 and inverse
 * otherwise. Each pass runs the column transform along every row of a slice, then gathers columns
 * into a scratch buffer so the row transform can work on them in contiguous runs, and writes the
 * results back. resample walks TableLookup.values in segments and hands each one to
 * SplineInterpolator.create.
 */
package app;

import engine.core.util.Profiler;
import engine.core.util.mode.Mode;
import engine.core.util.mode.Phase;
import engine.core.util.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Grid;

public class SampleMixer implements Runnable {
	private static String[] tempNames;

	/**
	 * Keeps the caller's samples array itself, so run writes its results straight into that array.
	 */
	public SampleMixer(Grid layout, int frameCount, int startIndex, int offset, int step, float[] samples,
			boolean interleaved) {
		this.layout = layout;
		this.frameCount = frameCount;
		this.startIndex = startIndex;
		this.offset = offset;
		this.step = step;
		this.samples = samples;
		this.interleaved = interleaved;
	}

	// Transforms every row of each assigned slice, then the columns, gathered in groups of four
	// (or two when the slice has exactly two columns).
	@Override
	public void run() {
		// With four columns per group the buffer holds four runs of rowCount values back to back,
		// so it needs frameCount of at least four times the row count.
		float[] buffer = new float[frameCount];
		// Only -1 selects the forward direction; any other startIndex runs the inverse.
		if (startIndex == -1) {
			// With step 3, instances with offsets 0, 1 and 2 between them visit every slice index
			// exactly once.
			for (int slice = offset; slice < Grid.sliceCount(layout); slice += step) {
				int base = slice * Grid.sliceStride(layout);
				for (int row = 0; row < Grid.rowCount(layout); row++) {
					// The column transform works in place on each row, starting at that row's
					// first element.
					Grid.columnTransform(layout).forward(samples, base + row * Grid.rowStride(layout), interleaved);
				}
				if (Grid.columnCount(layout) > 2) {
					for (int column = 0; column < Grid.columnCount(layout); column += 4) {
						for (int row = 0; row < Grid.rowCount(layout); row++) {
							// Column c of the group goes to buffer position (c - column) *
							// rowCount + row. With rowCount 3 and column 4, buffer[0..2] gets
							// column 4, [3..5] column 5, [6..8] column 6 and [9..11] column 7.
							int index = base + row * Grid.rowStride(layout) + column;
							int target = Grid.rowCount(layout) + row;
							buffer[row] = samples[index];
							buffer[target] = samples[index + 1];
							buffer[target + Grid.rowCount(layout)] = samples[index + 2];
							buffer[target + 2 * Grid.rowCount(layout)] = samples[index + 3];
						}
						// Each call transforms one contiguous run of rowCount values, which is why
						// the columns were gathered first.
						Grid.rowTransform(layout).forward(buffer, 0, interleaved);
						Grid.rowTransform(layout).forward(buffer, Grid.rowCount(layout), interleaved);
						Grid.rowTransform(layout).forward(buffer, 2 * Grid.rowCount(layout), interleaved);
						Grid.rowTransform(layout).forward(buffer, 3 * Grid.rowCount(layout), interleaved);
						// Uses the same index mapping as the gather, so each sample goes back to
						// its own slot.
						for (int row = 0; row < Grid.rowCount(layout); row++) {
							int index = base + row * Grid.rowStride(layout) + column;
							int target = Grid.rowCount(layout) + row;
							samples[index] = buffer[row];
							samples[index + 1] = buffer[target];
							samples[index + 2] = buffer[target + Grid.rowCount(layout)];
							samples[index + 3] = buffer[target + 2 * Grid.rowCount(layout)];
						}
					}
				} else if (Grid.columnCount(layout) == 2) {
					// Two columns use the same gather, transform and scatter with two runs; a
					// single column gets no second pass.
					for (int row = 0; row < Grid.rowCount(layout); row++) {
						int index = base + row * Grid.rowStride(layout);
						buffer[row] = samples[index];
						buffer[Grid.rowCount(layout) + row] = samples[index + 1];
					}
					Grid.rowTransform(layout).forward(buffer, 0, interleaved);
					Grid.rowTransform(layout).forward(buffer, Grid.rowCount(layout), interleaved);
					for (int row = 0; row < Grid.rowCount(layout); row++) {
						int index = base + row * Grid.rowStride(layout);
						samples[index] = buffer[row];
						samples[index + 1] = buffer[Grid.rowCount(layout) + row];
					}
				}
			}
		} else {
			// Mirrors the forward branch step for step, but calls inverse on both transforms.
			for (int slice = offset; slice < Grid.sliceCount(layout); slice += step) {
				int base = slice * Grid.sliceStride(layout);
				for (int row = 0; row < Grid.rowCount(layout); row++) {
					Grid.columnTransform(layout).inverse(samples, base + row * Grid.rowStride(layout), interleaved);
				}
				if (Grid.columnCount(layout) > 2) {
					for (int column = 0; column < Grid.columnCount(layout); column += 4) {
						for (int row = 0; row < Grid.rowCount(layout); row++) {
							int index = base + row * Grid.rowStride(layout) + column;
							int target = Grid.rowCount(layout) + row;
							buffer[row] = samples[index];
							buffer[target] = samples[index + 1];
							buffer[target + Grid.rowCount(layout)] = samples[index + 2];
							buffer[target + 2 * Grid.rowCount(layout)] = samples[index + 3];
						}
						Grid.rowTransform(layout).inverse(buffer, 0, interleaved);
						Grid.rowTransform(layout).inverse(buffer, Grid.rowCount(layout), interleaved);
						Grid.rowTransform(layout).inverse(buffer, 2 * Grid.rowCount(layout), interleaved);
						Grid.rowTransform(layout).inverse(buffer, 3 * Grid.rowCount(layout), interleaved);
						for (int row = 0; row < Grid.rowCount(layout); row++) {
							int index = base + row * Grid.rowStride(layout) + column;
							int target = Grid.rowCount(layout) + row;
							samples[index] = buffer[row];
							samples[index + 1] = buffer[target];
							samples[index + 2] = buffer[target + Grid.rowCount(layout)];
							samples[index + 3] = buffer[target + 2 * Grid.rowCount(layout)];
						}
					}
				} else if (Grid.columnCount(layout) == 2) {
					for (int row = 0; row < Grid.rowCount(layout); row++) {
						int index = base + row * Grid.rowStride(layout);
						buffer[row] = samples[index];
						buffer[Grid.rowCount(layout) + row] = samples[index + 1];
					}
					Grid.rowTransform(layout).inverse(buffer, 0, interleaved);
					Grid.rowTransform(layout).inverse(buffer, Grid.rowCount(layout), interleaved);
					for (int row = 0; row < Grid.rowCount(layout); row++) {
						int index = base + row * Grid.rowStride(layout);
						samples[index] = buffer[row];
						samples[index + 1] = buffer[Grid.rowCount(layout) + row];
					}
				}
			}
		}
	}

	/**
	 * When tolerance is exactly zero, the whole job goes to SplineInterpolator.create(this, task)
	 * and no segmenting happens.
	 */
	public void resample(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// first stays at the table's first entry for the whole walk and is the reference value in
		// the phased modes.
		double first = TableLookup.values[0];

		Profiler.start();

		// Walks the table in segments and hands each segment to the interpolator.
		while (true) {
			double end = 0.0;
			double value;
			int last;

			// A phased segment extends from start while the following entries stay below first.
			// end sits tolerance*0.001 below first, so a tolerance of 500 puts it 0.5 lower.
			if (SplineInterpolator.mode != Phase.NONE) {
				end = first - SplineInterpolator.tolerance * 0.001D;
				int index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				last = index;
			} else {
				// Without a phase, each segment has countFor(tolerance) entries, at least one. If
				// that gives 3 and start is 0, last is 2 and end is values[2].
				int index = Math.max(MathUtil.countFor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = index;
				if (index < limit) {
					end = TableLookup.values[index];
				}
			}

			boolean rising;
			// A fixed-length segment that runs past limit is not emitted. With limit 10, length 4
			// and start 8, last is 11, so nothing is created and the walk ends.
			if (last >= limit) {
				rising = false;
			} else {
				// FIRST keeps value, LAST takes end, and any other anchor takes the midpoint, so
				// values 2 and 4 give 3.
				if (SplineInterpolator.anchor != Mode.FIRST) {
					if (SplineInterpolator.anchor != Mode.LAST) {
						value = 0.5 * (end + value);
					} else {
						value = end;
					}
				}
				// Because first is values[0], rising is false at start 0.
				rising = SplineInterpolator.mode == Phase.RISING && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || rising) {
					SplineInterpolator.create(task, value, start, last);
				} else {
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
				}
			}

			int next;
			// start grows by at least one on every pass, so the loop always reaches the return.
			if (SplineInterpolator.mode == Phase.NONE || rising) {
				next = last + 1;
			} else {
				// The next pass starts one entry later.
				next = start + 1;
			}
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}

	/**
	 * Grid whose counts and strides locate each slice, row and column in samples.
	 */
	public final Grid layout;

	public final int startIndex;

	/**
	 * Length of the scratch buffer that run allocates.
	 */
	public final int frameCount;

	public final int offset;

	public final int step;

	public final float[] samples;

	public final boolean interleaved;

}

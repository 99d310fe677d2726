/*
 * Runs one share of a column transform over a two-dimensional float table in place, and separately
 * walks TableLookup.values to hand groups of entries to SplineInterpolator. run copies column
 * pairs of every row into a scratch array as complex sequences of rows length, applies the
 * buffer's row transform forward or inverse to each, and writes the results back to the same
 * columns. step and next choose which column blocks an instance touches, so instances with step 0
 * to next - 1 split the columns into disjoint blocks. 計 reads the static settings of
 * SplineInterpolator and issues one create call per group or entry.
 */
package app.render5;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

/**
 * All fields are final, but the table array is shared and overwritten in place by run.
 */
public class ResampleTask
implements Runnable {
	/**
	 * Size of the scratch array run allocates; it must be at least 8 * rows when columns exceed 4
	 * * next, 4 * rows when they equal it, and 2 * rows when they equal 2 * next.
	 */
	public final int length;
	/**
	 * Index of this instance's share: its first block starts at column 8 * step, 4 * step or 2 *
	 * step depending on the case run takes.
	 */
	public final int step;
	public final int offset; // -1 selects the forward transform, anything else the inverse one
	/**
	 * Number of shares; eight-column blocks repeat every 8 * next columns, and comparing columns
	 * with 4 * next and 2 * next selects the layout in run.
	 */
	public final int next;
	/**
	 * Passed unchanged to every inverse call; the forward path does not use it.
	 */
	public final boolean reversed;
	public final SampleBuffer2 buffer;
	/**
	 * Indexed [row][column]; run reads and overwrites the same cells, so instances sharing it must
	 * own disjoint columns.
	 */
	public final float[][] table;



	/**
	 * Parameter order differs from field order: offset and next come before step.
	 */
	public ResampleTask(final SampleBuffer2 buffer, final int length, final int offset, final int next,
			final int step, final float[][] table, final boolean reversed) {
		this.buffer = buffer;
		this.length = length;
		this.offset = offset;
		this.next = next;
		this.step = step;
		this.table = table;
		this.reversed = reversed;
	}



	@Override
	public void run() {
		// Allocated fresh on each run, so concurrent runs of different instances never share
		// scratch space.
		float[] value = new float[this.length];

		if(this.offset == -1) {
			// More than four columns per share loops over eight-column blocks, exactly four or two
			// columns per share handles one block, and any other column count leaves the table
			// untouched.
			if(SampleBuffer2.getColumns(this.buffer) > 4 * this.next) {
				// eight columns per pass, packed as four complex sequences of all rows
				for(int c = 8 * this.step; c < SampleBuffer2.getColumns(this.buffer); c += 8 * this.next) {
					for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
						// Row r of column pair k lands at index 2 * r + 2 * rows * k, real part
						// first, so each sequence is contiguous; with 4 rows the four pairs start
						// at 0, 8, 16 and 24.
						final int val0 = 2 * r;
						final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
						final int val2 = val1 + 2 * SampleBuffer2.getRows(this.buffer);
						final int val3 = val2 + 2 * SampleBuffer2.getRows(this.buffer);
						value[val0] = this.table[r][c];
						value[val0 + 1] = this.table[r][c + 1];
						value[val1] = this.table[r][c + 2];
						value[val1 + 1] = this.table[r][c + 3];
						value[val2] = this.table[r][c + 4];
						value[val2 + 1] = this.table[r][c + 5];
						value[val3] = this.table[r][c + 6];
						value[val3 + 1] = this.table[r][c + 7];
					}
					// Each call transforms one rows-long complex sequence starting at the given
					// offset, matching the packing above.
					SampleBuffer2.getRowTransform(this.buffer).forward(value, 0);
					SampleBuffer2.getRowTransform(this.buffer).forward(value, 2 * SampleBuffer2.getRows(this.buffer));
					SampleBuffer2.getRowTransform(this.buffer).forward(value, 4 * SampleBuffer2.getRows(this.buffer));
					SampleBuffer2.getRowTransform(this.buffer).forward(value, 6 * SampleBuffer2.getRows(this.buffer));
					for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
						final int val0 = 2 * r;
						final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
						final int val2 = val1 + 2 * SampleBuffer2.getRows(this.buffer);
						final int val3 = val2 + 2 * SampleBuffer2.getRows(this.buffer);
						// Write-back mirrors the packing exactly, so each transformed value
						// returns to the cell it was read from.
						this.table[r][c] = value[val0];
						this.table[r][c + 1] = value[val0 + 1];
						this.table[r][c + 2] = value[val1];
						this.table[r][c + 3] = value[val1 + 1];
						this.table[r][c + 4] = value[val2];
						this.table[r][c + 5] = value[val2 + 1];
						this.table[r][c + 6] = value[val3];
						this.table[r][c + 7] = value[val3 + 1];
					}
				}
			}
			else if(SampleBuffer2.getColumns(this.buffer) == 4 * this.next) {
				// Example: columns 8, next 2 gives step 0 columns 0 to 3 and step 1 columns 4 to
				// 7, packed as two sequences.
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
					value[val0] = this.table[r][4 * this.step];
					value[val0 + 1] = this.table[r][4 * this.step + 1];
					value[val1] = this.table[r][4 * this.step + 2];
					value[val1 + 1] = this.table[r][4 * this.step + 3];
				}
				SampleBuffer2.getRowTransform(this.buffer).forward(value, 0);
				SampleBuffer2.getRowTransform(this.buffer).forward(value, 2 * SampleBuffer2.getRows(this.buffer));
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
					this.table[r][4 * this.step] = value[val0];
					this.table[r][4 * this.step + 1] = value[val0 + 1];
					this.table[r][4 * this.step + 2] = value[val1];
					this.table[r][4 * this.step + 3] = value[val1 + 1];
				}
			}
			else if(SampleBuffer2.getColumns(this.buffer) == 2 * this.next) {
				// Each share owns a single column pair here, so only the sequence at offset 0 is
				// transformed.
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					value[val0] = this.table[r][2 * this.step];
					value[val0 + 1] = this.table[r][2 * this.step + 1];
				}
				SampleBuffer2.getRowTransform(this.buffer).forward(value, 0);
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					this.table[r][2 * this.step] = value[val0];
					this.table[r][2 * this.step + 1] = value[val0 + 1];
				}
			}
		}
		else {
			// Same packing and block choice as the forward branch; only the transform call
			// differs.
			if(SampleBuffer2.getColumns(this.buffer) > 4 * this.next) {
				// eight columns per pass, packed as four complex sequences of all rows
				for(int c = 8 * this.step; c < SampleBuffer2.getColumns(this.buffer); c += 8 * this.next) {
					for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
						final int val0 = 2 * r;
						final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
						final int val2 = val1 + 2 * SampleBuffer2.getRows(this.buffer);
						final int val3 = val2 + 2 * SampleBuffer2.getRows(this.buffer);
						value[val0] = this.table[r][c];
						value[val0 + 1] = this.table[r][c + 1];
						value[val1] = this.table[r][c + 2];
						value[val1 + 1] = this.table[r][c + 3];
						value[val2] = this.table[r][c + 4];
						value[val2 + 1] = this.table[r][c + 5];
						value[val3] = this.table[r][c + 6];
						value[val3 + 1] = this.table[r][c + 7];
					}
					SampleBuffer2.getRowTransform(this.buffer).inverse(value, 0, this.reversed);
					SampleBuffer2.getRowTransform(this.buffer).inverse(value, 2 * SampleBuffer2.getRows(this.buffer), this.reversed);
					SampleBuffer2.getRowTransform(this.buffer).inverse(value, 4 * SampleBuffer2.getRows(this.buffer), this.reversed);
					SampleBuffer2.getRowTransform(this.buffer).inverse(value, 6 * SampleBuffer2.getRows(this.buffer), this.reversed);
					for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
						final int val0 = 2 * r;
						final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
						final int val2 = val1 + 2 * SampleBuffer2.getRows(this.buffer);
						final int val3 = val2 + 2 * SampleBuffer2.getRows(this.buffer);
						this.table[r][c] = value[val0];
						this.table[r][c + 1] = value[val0 + 1];
						this.table[r][c + 2] = value[val1];
						this.table[r][c + 3] = value[val1 + 1];
						this.table[r][c + 4] = value[val2];
						this.table[r][c + 5] = value[val2 + 1];
						this.table[r][c + 6] = value[val3];
						this.table[r][c + 7] = value[val3 + 1];
					}
				}
			}
			else if(SampleBuffer2.getColumns(this.buffer) == 4 * this.next) {
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
					value[val0] = this.table[r][4 * this.step];
					value[val0 + 1] = this.table[r][4 * this.step + 1];
					value[val1] = this.table[r][4 * this.step + 2];
					value[val1 + 1] = this.table[r][4 * this.step + 3];
				}
				SampleBuffer2.getRowTransform(this.buffer).inverse(value, 0, this.reversed);
				SampleBuffer2.getRowTransform(this.buffer).inverse(value, 2 * SampleBuffer2.getRows(this.buffer), this.reversed);
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					final int val1 = 2 * SampleBuffer2.getRows(this.buffer) + 2 * r;
					this.table[r][4 * this.step] = value[val0];
					this.table[r][4 * this.step + 1] = value[val0 + 1];
					this.table[r][4 * this.step + 2] = value[val1];
					this.table[r][4 * this.step + 3] = value[val1 + 1];
				}
			}
			else if(SampleBuffer2.getColumns(this.buffer) == 2 * this.next) {
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					value[val0] = this.table[r][2 * this.step];
					value[val0 + 1] = this.table[r][2 * this.step + 1];
				}
				SampleBuffer2.getRowTransform(this.buffer).inverse(value, 0, this.reversed);
				for(int r = 0; r < SampleBuffer2.getRows(this.buffer); r++) {
					final int val0 = 2 * r;
					this.table[r][2 * this.step] = value[val0];
					this.table[r][2 * this.step + 1] = value[val0 + 1];
				}
			}
		}
	}

	/**
	 * Walks indices 0 to count - 1 of TableLookup.values; each pass picks an end index and a
	 * level, makes at most one SplineInterpolator.create call, then advances, returning once the
	 * next offset passes count - 1.
	 */
	public void 計(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips grouping entirely and hands the whole task over at once.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int bufferOffset = 0;
		final int count = RenderTask.getCount();
		// Since this is entry 0 itself and values[0] < first is false, the pass at offset 0 is
		// never grouped.
		final double first = TableLookup.values[0];
		Profiler.mark();

		while(true) {
			double low = 0.0;
			double level;
			int end;
			if(SplineInterpolator.kind != Phase.NONE) {
				// window of entries below first, starting at the current offset
				low = first - SplineInterpolator.tolerance * 0.001;
				end = bufferOffset;
				// The window grows while the next entry stays below first, and stops at the
				// last index, count - 1.
				while(end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				level = first;
			}
			else {
				// fixed-size group derived from the tolerance
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + bufferOffset - 1;
				level = TableLookup.values[bufferOffset];
				// low is set only when end lies inside the list; otherwise it stays 0.0 and no
				// create call follows.
				if(end < count) {
					low = TableLookup.values[end];
				}
			}

			boolean grouped = false;
			// In the window branch end stays at or below count - 1 whenever bufferOffset does, so
			// this mainly filters the fixed-size branch: count 5 with size 3 hands over entries 0
			// to 2, then offset 3 gives end 5 and the loop returns.
			if(end < count) {
				// GROUND_FLOOR keeps level as set above, OCEAN_FLOOR replaces it with low, and any
				// other mode uses their midpoint.
				if(SplineInterpolator.mode != Mode.GROUND_FLOOR) {
					if(SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
						level = 0.5 * (low + level);
					}
					else {
						level = low;
					}
				}
				// Partial grouping applies only when the group's first entry lies below first.
				grouped = SplineInterpolator.kind == Phase.PARTIAL && TableLookup.values[bufferOffset] < first;
				if(SplineInterpolator.kind == Phase.NONE || grouped) {
					SplineInterpolator.create(task, level, bufferOffset, end);
				}
				else {
					// Not grouped: the default task receives the level with 0.0 and no index
					// range.
					SplineInterpolator.create(RenderTask.getDefault(), level, 0.0);
				}
			}

			final int following;
			// NONE or a grouped pass moves the offset past the group end; otherwise bufferOffset
			// moves on by one entry.
			if(SplineInterpolator.kind == Phase.NONE || grouped) {
				following = end + 1;
			}
			else {
				following = bufferOffset + 1;
			}
			bufferOffset = following;
			// following is always at least bufferOffset + 1, so every pass advances and the loop
			// ends after at most count passes.
			if(following > count - 1) {
				return;
			}
		}
	}
}

/*
 * Processes blocks start to end of a strided grid stored in a shared output buffer: for each block
 * and row offset it gathers one line across all columns into a scratch buffer, passes it to the
 * grid view's copyTo with the reversed flag, then writes it back to the same indices. findSplit
 * walks TableLookup.values in runs and passes each run's bounds and chosen value to
 * SplineInterpolator.create, steered by its static mode, selection and tolerance.
 */
package app.sampling;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.animation.curve.Grid;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

public class RangeTask implements Runnable {
	private static String[ ] labels;
	public final Grid source;
	public final long start;
	public final long end;
	public final Buffer2 output;
	public final boolean reversed;
	
	public RangeTask(Grid grid, long start, long end, Buffer2 output, boolean reversed) {
		this.source = grid;
		this.start = start;
		this.end = end;
		this.output = output;
		this.reversed = reversed;
	}
	
	@Override
	public void run() {
		// One scratch buffer, sized to the column count, is reused for every line this task
		// handles.
		Buffer2 line = new Buffer2(Grid.columns(this.source), false);
		long block = this.start;

		while (block < this.end) {
			// For example, block 2 with step 100 gives base 200; with stride 10, column 3 at
			// offset 1 maps to index 231.
			long base = block * Grid.step(this.source);
			long offset = 0L;

			while (offset < Grid.rows(this.source)) {
				// gather one strided line into the scratch buffer
				long column = 0L;

				while (column < Grid.columns(this.source)) {
					long index = column * Grid.stride(this.source) + base + offset;
					line.set(column, this.output.get(index));
					++column;
				}

				Grid.view(this.source).copyTo(line, this.reversed);
				
				column = 0L;

				// write the processed line back to the same positions
				while (column < Grid.columns(this.source)) {
					long index = column * Grid.stride(this.source) + base + offset;
					this.output.set(index, line.get(column));
					++column;
				}

				++offset;
			}

			++block;
		}
	}
	
	public void findSplit(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips run scanning and hands the whole task to another create overload.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int first = 0;
		int limit = RenderTask.getBufferLimit();
		double level = TableLookup.values[ 0 ];
		m.a();

		while (true) {
			double next = 0.0D;
			int last;
			double value;
			if (SplineInterpolator.mode != ap.a) {
				// The level is read once from index 0 and never changes inside the loop.
				next = level - SplineInterpolator.tolerance * 0.001D;
				last = first;

				// extend the run while the following entries stay below the first level
				while (last < limit - 1 && TableLookup.values[ last + 1 ] < level) {
					++last;
				}

				value = level;
			} else {
				// Runs here have a fixed width of at least one: a width of 3 from first 4 gives
				// last 6.
				last = Math.max(d.a(SplineInterpolator.tolerance), 1) + first - 1;
				value = TableLookup.values[ first ];
				if (last < limit) {
					next = TableLookup.values[ last ];
				}
			}

			boolean advance;
			// A run reaching the limit creates nothing, but first still moves on.
			if (last >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.selection != ao.a) {
					if (SplineInterpolator.selection == ao.c) {
						value = next;
					} else {
						// Any selection other than ao.a or ao.c takes the midpoint of next and
						// value.
						value = 0.5D * (next + value);
					}
				}

				advance = SplineInterpolator.mode == ap.b && TableLookup.values[ first ] < level;
				if (SplineInterpolator.mode == ap.a || advance) {
					SplineInterpolator.create(task, value, first, last);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// only a handled run moves the start past its last index
			int nextFirst;
			if (SplineInterpolator.mode == ap.a || advance) {
				nextFirst = last + 1;
			} else {
				nextFirst = first + 1;
			}

			first = nextFirst;
			// Because last is never below first, the start grows by at least one on each pass, so
			// the loop always ends.
			if (nextFirst > limit - 1) {
				return;
			}
		}
	}
}

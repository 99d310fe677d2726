/*
 * Runs one share of a sliced complex transform over a shared double array in place, and separately
 * draws table values in groups set by a span. run() visits every increment-th slice from base. For
 * each one it first applies the source's column transform along every row, then copies column
 * groups into a private buffer, applies the row transform to them and writes them back. mark picks
 * the direction: -1 means forward, any other value inverse. draw() reads static TableLookup and
 * SplineInterpolator state and hands ranges or single points to the render code.
 */
package app.render.curve;

import core.engine.common.Profiler;
import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class InterleaveTask implements Runnable {

	private static String[] labels;

	public final boolean flag;
	/**
	 * Array changed in place: slice s starts at s times the slice stride, and row r of that slice
	 * starts a further r times the row stride.
	 */
	public final double [] samples;
	public final int base;
	public final int increment;
	/**
	 * Size of the scratch buffer. The four-column path writes up to index 4*rows-1 and the
	 * two-column path up to 2*rows-1, so it must be at least that large.
	 */
	public final int length;
	/**
	 * Only compared with -1: -1 selects the forward path, anything else the inverse one.
	 */
	public final int mark;

	public final SampleSource source;

	/**
	 * Arguments are stored under other names: count becomes length, row becomes mark and stride
	 * becomes increment.
	 */
	public InterleaveTask(SampleSource source, int count, int row, int base, int stride, double [] samples, boolean flag) {

		this.source = source;
		this.length = count;
		this.mark = row;
		this.base = base;
		this.increment = stride;
		this.samples = samples;
		this.flag = flag;

	}

	@Override
	public void run() {

		// Allocated on each run, so the buffer belongs to this task alone while samples is shared
		// with the caller.
		final double buffer [] = new double [length];

		if (mark != -1) {
			// inverse transform of every slice assigned to this task
			for (int slice = base; slice < SampleSource.getSlices(source); slice += increment) {
				// Example: slice 2 with a slice stride of 32 gives offset 64; row 3 with a row
				// stride of 8 then begins at 88.
				int offset = slice * SampleSource.getSliceStride(source);
				// The transform along each row must finish before the column pass below gathers
				// those results.
				for (int r = 0; r < SampleSource.getRows(source); r++) {
					SampleSource.getColumnTransform(source).complexInverse(samples,
							offset + r * SampleSource.getRowStride(source), flag);
				}
				// With fewer than two columns, the row pass above is the only work done on this
				// slice.
				if (SampleSource.getColumns(source) > 2) {
					// four values per row are gathered into the buffer, transformed and written back
					for (int c = 0; c < SampleSource.getColumns(source); c += 4) {
						for (int r = 0; r < SampleSource.getRows(source); r++) {
							// Each step reads samples c through c+3 of row r and stores them at
							// buffer r, rows+r, 2*rows+r and 3*rows+r; with 8 rows and r = 2 these
							// are 2, 10, 18 and 26.
							int index = offset + r * SampleSource.getRowStride(source) + c;
							int position = SampleSource.getRows(source) + r;
							buffer [r] = samples [index];
							buffer [position] = samples [index + 1];
							buffer [position + SampleSource.getRows(source)] = samples [index + 2];
							buffer [position + 2 * SampleSource.getRows(source)] = samples [index + 3];
						}
						// One transform for each gathered column, starting at 0, rows, 2*rows and
						// 3*rows.
						SampleSource.getRowTransform(source).complexInverse(buffer, 0, flag);
						SampleSource.getRowTransform(source).complexInverse(buffer, SampleSource.getRows(source), flag);
						SampleSource.getRowTransform(source).complexInverse(buffer, 2 * SampleSource.getRows(source), flag);
						SampleSource.getRowTransform(source).complexInverse(buffer, 3 * SampleSource.getRows(source), flag);
						// Write-back uses the same index mapping, so each value returns to the
						// slot it was read from.
						for (int r = 0; r < SampleSource.getRows(source); r++) {
							int index = offset + r * SampleSource.getRowStride(source) + c;
							int position = SampleSource.getRows(source) + r;
							samples [index] = buffer [r];
							samples [index + 1] = buffer [position];
							samples [index + 2] = buffer [position + SampleSource.getRows(source)];
							samples [index + 3] = buffer [position + 2 * SampleSource.getRows(source)];
						}
					}
				} else if (SampleSource.getColumns(source) == 2) {
					// Two columns per row are split into buffer r and buffer rows+r.
					for (int r = 0; r < SampleSource.getRows(source); r++) {
						int index = offset + r * SampleSource.getRowStride(source);
						buffer [r] = samples [index];
						buffer [SampleSource.getRows(source) + r] = samples [index + 1];
					}
					SampleSource.getRowTransform(source).complexInverse(buffer, 0, flag);
					SampleSource.getRowTransform(source).complexInverse(buffer, SampleSource.getRows(source), flag);
					for (int r = 0; r < SampleSource.getRows(source); r++) {
						int index = offset + r * SampleSource.getRowStride(source);
						samples [index] = buffer [r];
						samples [index + 1] = buffer [SampleSource.getRows(source) + r];
					}
				}
			}
		} else {
			// forward transform of every slice assigned to this task
			for (int slice = base; slice < SampleSource.getSlices(source); slice += increment) {
				// Mirrors the inverse path step for step but calls complexForward, which takes no
				// flag.
				int offset = slice * SampleSource.getSliceStride(source);
				for (int r = 0; r < SampleSource.getRows(source); r++) {
					SampleSource.getColumnTransform(source).complexForward(samples,
							offset + r * SampleSource.getRowStride(source));
				}
				if (SampleSource.getColumns(source) > 2) {
					for (int c = 0; c < SampleSource.getColumns(source); c += 4) {
						for (int r = 0; r < SampleSource.getRows(source); r++) {
							int index = offset + r * SampleSource.getRowStride(source) + c;
							int position = SampleSource.getRows(source) + r;
							buffer [r] = samples [index];
							buffer [position] = samples [index + 1];
							buffer [position + SampleSource.getRows(source)] = samples [index + 2];
							buffer [position + 2 * SampleSource.getRows(source)] = samples [index + 3];
						}
						SampleSource.getRowTransform(source).complexForward(buffer, 0);
						SampleSource.getRowTransform(source).complexForward(buffer, SampleSource.getRows(source));
						SampleSource.getRowTransform(source).complexForward(buffer, 2 * SampleSource.getRows(source));
						SampleSource.getRowTransform(source).complexForward(buffer, 3 * SampleSource.getRows(source));
						for (int r = 0; r < SampleSource.getRows(source); r++) {
							int index = offset + r * SampleSource.getRowStride(source) + c;
							int position = SampleSource.getRows(source) + r;
							samples [index] = buffer [r];
							samples [index + 1] = buffer [position];
							samples [index + 2] = buffer [position + SampleSource.getRows(source)];
							samples [index + 3] = buffer [position + 2 * SampleSource.getRows(source)];
						}
					}
				} else if (SampleSource.getColumns(source) == 2) {
					for (int r = 0; r < SampleSource.getRows(source); r++) {
						int index = offset + r * SampleSource.getRowStride(source);
						buffer [r] = samples [index];
						buffer [SampleSource.getRows(source) + r] = samples [index + 1];
					}
					SampleSource.getRowTransform(source).complexForward(buffer, 0);
					SampleSource.getRowTransform(source).complexForward(buffer, SampleSource.getRows(source));
					for (int r = 0; r < SampleSource.getRows(source); r++) {
						int index = offset + r * SampleSource.getRowStride(source);
						samples [index] = buffer [r];
						samples [index + 1] = buffer [SampleSource.getRows(source) + r];
					}
				}
			}
		}

	}

	public void draw(RenderTask task, CurveFitter2 fitter) {

		// A zero span hands the whole job to SplineInterpolator.render.
		if (SplineInterpolator.span == 0.0) {
			SplineInterpolator.render(this, task);
			return;
		}

		int index = 0;
		int count = RenderTask.getSampleCount();
		// start is read once and never changes inside the loop, so every group is measured against
		// the first table value.
		double start = TableLookup.values [0];
		Profiler.begin();

		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.BY_COUNT) {
				// Example: with values 5, 3, 2, 7 and index 0, end moves to 1 and then 2 and stops
				// at 7. next is start less a thousandth of the span, so a span of 500 gives 4.5.
				next = start - SplineInterpolator.span * 0.001;
				end = index;
				while (end < count - 1 && TableLookup.values [end + 1] < start) {
					end++;
				}
				value = start;
			} else {
				// Example: a span of 3 at index 0 gives end 2, so entries 0 to 2 form one group.
				end = Math.max(MathUtil.toInt(SplineInterpolator.span), 1) + index - 1;
				value = TableLookup.values [index];
				// If the group runs past the last sample, next stays 0.0 and the check below skips
				// drawing.
				if (end < count) {
					next = TableLookup.values [end];
				}
			}

			boolean advance;
			if (end >= count) {
				advance = false;
			} else {
				// the mode decides whether the first, the last or the mean value is drawn
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode == Mode.END) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				// advance can be true only in the BY_TIME phase. Any phase other than BY_COUNT or
				// BY_TIME therefore always draws a single point.
				advance = SplineInterpolator.phase == Phase.BY_TIME && TableLookup.values [index] < start;
				if (SplineInterpolator.phase == Phase.BY_COUNT || advance) {
					SplineInterpolator.drawRange(task, value, index, end);
				} else {
					// The point goes to RenderTask.current(), not to the task argument.
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
				}
			}

			// index advances in count mode or when a time group was taken; otherwise index moves
			// on by one entry. The loop ends once index passes the last sample.
			if (SplineInterpolator.phase == Phase.BY_COUNT || advance) {
				index = end + 1;
			} else {
				index++;
			}
			// This return is the only exit from the loop. With a single sample, it is reached
			// after the first pass.
			if (index > count - 1) {
				return;
			}
		}

	}

}

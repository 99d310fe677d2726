/*
 * ScanlineTask copies values within a shared Buffer over a range of grid columns when run, and
 * separately walks TableLookup.values to draw segments or points through SplineInterpolator. run
 * covers columns start to end, every grid row, and odd offsets below the grid span. render reads
 * static SplineInterpolator settings, and hands off to SplineInterpolator.create instead of
 * drawing when the interval is zero.
 */
package app.render5;

import lib.plot.engine.Profiler;
import lib.plot.engine.option.Mode;
import lib.plot.engine.option.Phase;
import lib.plot.engine.math.MathUtil;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Section.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ScanlineTask implements Runnable {
	public final long start, end, step;
	public final Buffer plotter;
	public final SampleBuffer grid;
	public final long stride, offset;

	public ScanlineTask(SampleBuffer grid, long start, long end, long step, long stride, long offset, Buffer plotter) {
		this.grid = grid;
		this.start = start;
		this.end = end;
		this.step = step;
		this.stride = stride;
		this.offset = offset;
		this.plotter = plotter;
	}

	@Override
	public void run() {
		for (long i = start; i < end; i++) {
			// Mirrors the column index: with 4 columns, i=0 maps to 0 and i=1 maps to 3.
			final long startOffsetA = (SampleBuffer.columns(grid) - i) % SampleBuffer.columns(grid);
			final long startOffsetB = (i);

			final long x = startOffsetA * step;
			final long y = startOffsetB * step;

			for (long j = 0; j < SampleBuffer.rows(grid); j++) {
				// Mirrors the row index the same way the column index is mirrored.
				final long startOffsetC = (SampleBuffer.rows(grid) - j) % SampleBuffer.rows(grid);
				final long startOffsetD = (j);

				final long x1 = x + startOffsetC * stride + offset;
				final long y1 = y + startOffsetD * stride;

				// k steps by 2 so each pass fills two slots below x1: k=1 writes the negated value
				// at y1+3 into x1-1 and the value at y1+2 into x1-2.
				for (long k = 1; k < SampleBuffer.span(grid); k += 2) {
					plotter.put(x1 - k, -plotter.valueAt(y1 + k + 2));
					plotter.put(x1 - (k + 1), +plotter.valueAt(y1 + k + 1));
				}
			}
		}
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero interval gives no step to sample with, so creation is delegated and nothing is
		// drawn here.
		if (SplineInterpolator.interval == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int from = 0;
		final int count = RenderTask.sampleCount();
		final double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double next = 0.0;
			int to;
			double value;
			if (SplineInterpolator.mode != Mode.DIRECT) {
				next = first - SplineInterpolator.interval * 0.001;
				to = from;
				// Grows the range while the following entry stays below the first table value.
				while (to < count - 1 && TableLookup.values[to + 1] < first) {
					to++;
				}
				value = first;
			} else {
				// Interval rounded to an int, at least 1, sets the segment length: interval 3 from
				// 0 gives to=2.
				to = Math.max(MathUtil.toInt(SplineInterpolator.interval), 1) + from - 1;
				value = TableLookup.values[from];
				if (to < count) {
					next = TableLookup.values[to];
				}
			}

			boolean advance = false;
			if (to < count) {
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase == Phase.END) {
						value = next;
					} else {
						// Phases other than START and END use the midpoint of the two values.
						value = 0.5 * (next + value);
					}
				}
				// Only SEARCH mode can advance, and only when the entry at from lies below the
				// first value.
				advance = SplineInterpolator.mode == Mode.SEARCH && TableLookup.values[from] < first;
				if (SplineInterpolator.mode == Mode.DIRECT || advance) {
					SplineInterpolator.drawSegment(task, value, from, to);
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
				}
			}

			// modes other than DIRECT move on after a segment was drawn; otherwise from moves on by
			// one entry
			if (SplineInterpolator.mode == Mode.DIRECT || advance) {
				from = to + 1;
			} else {
				from++;
			}
			if (from > count - 1) {
				return;
			}
		}
	}
}

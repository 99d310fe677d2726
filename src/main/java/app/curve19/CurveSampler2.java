package app.curve19;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Accumulator;

/**
 * Copies, for every index in {@code [startIndex, endIndex)}, each component of the {@link #source} from the
 * {@link #buffer} into the {@link #output}, one block of {@code width} values per component.
 * */
public class CurveSampler2 implements Runnable {

	public final SampleBuffer source;
	public final Buffer output; public final long width, offset;
	public final Buffer buffer; public final long startIndex, endIndex, step;

	/**
	 * @param source the sample buffer whose size gives the number of components per index
	 * @param startIndex the first index to copy
	 * @param endIndex the index after the last one to copy
	 * @param step the distance in {@link #buffer} between the starts of two consecutive indices
	 * @param output the buffer receiving the copied blocks
	 * @param width the length of each copied block
	 * @param buffer the buffer the blocks are read from
	 * @param offset the distance in {@link #buffer} between two consecutive components of one index
	 * */
	public CurveSampler2(final SampleBuffer source, final long startIndex, final long endIndex, final long step, final Buffer output, final long width, final Buffer buffer, final long offset) {
		super();

		this.source     = source;
		this.startIndex = startIndex;
		this.endIndex   = endIndex;
		this.step       = step;
		this.output     = output;
		this.width      = width;
		this.buffer     = buffer;
		this.offset     = offset;
	}

	private static String[] labels;

	@Override public void run() {
		// Each index writes a contiguous run of size(source) * width values into output; with a
		// size of 3 and a width of 4, index 2 starts at output position 24.
		for (long index = startIndex; index < endIndex; index++)
			for (long base = index * step, component = 0L; component < SampleBuffer.size(source); component++) // copy one component block from the buffer into the output
				Accumulator.accumulate(output, index * SampleBuffer.size(source) * width + component * width, buffer, base + component * offset, width);
	}

	/**
	 * Walks the table values from the first entry on and reports each resulting span to the interpolator.
	 * When no tolerance is set, this sampler is reported on its own instead.
	 * */
	public void fillCurve(final RenderTask task, final CurveFitter2 fitter) {
		// A tolerance of exactly zero skips the table walk entirely.
		if (SplineInterpolator.tolerance == 0D) {
			SplineInterpolator.report(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.getBufferLimit();
		final double origin = TableLookup.values[0];

		m.a();

		do {
			double next = 0D;
			int end;
			double value;

			if (SplineInterpolator.a != ap.a) {
				// Scaled by 0.001, so a tolerance of 500 places next at origin - 0.5.
				next = origin - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the following value still lies before the origin
				while (end < count - 1 && TableLookup.values[end + 1] < origin)
					end++;
				value = origin;
			} else {
				// Spans cover tolerance entries (as converted by d.a) counted from start, so with
				// a span of 4 and start 8 the span ends at 11.
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count)
					next = TableLookup.values[end];
			}

			boolean span = false;

			// A span reaching past the buffer limit is not reported, and next stays 0.
			if (end < count) {
				if (SplineInterpolator.i != ao.a)
					value = SplineInterpolator.i == ao.c ? next : 0.5 * (next + value);

				// Reading values[start] requires start below count, which the loop condition
				// keeps.
				span = SplineInterpolator.a == ap.b && TableLookup.values[start] < origin;

				if (SplineInterpolator.a == ap.a || span)
					SplineInterpolator.report(task, value, start, end);
				else
					SplineInterpolator.report(RenderTask.current(), value, 0D);
			}

			// only a reported span moves the start past its end
			if (SplineInterpolator.a == ap.a || span)
				start = end + 1;
			else
				start++;
		} while (start <= count - 1);
	}
}

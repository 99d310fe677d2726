package app.text.layout;

import base.engine.common.Profiler;
import base.engine.common.types.Mode;
import base.engine.common.types.Phase;
import base.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import samples.SampleBuffer2;

/**
 * Fills the mirrored, conjugated half of an interleaved complex table for a range of rows.
 *
 */
public class SineFillTask implements Runnable {

    private static String[] labels;

	public final SampleBuffer2 range;
	public final long start;
	public final long end;
	public final long step;
	public final long offset;
	public final Buffer2 table;

	/**
	 * @param range source of the row and column bounds
	 * @param start first row index
	 * @param end row index to stop before
	 * @param step row stride in the table
	 * @param offset first column to mirror
	 * @param table interleaved complex table to fill
	 */
	public SineFillTask(
		SampleBuffer2 range,
		long start,
		long end,
		long step,
		long offset,
		Buffer2 table
	) {
		this.range = range;
		this.start = start;
		this.end = end;
		this.step = step;
		this.offset = offset;
		this.table = table;
	}

	/** {@inheritDoc} */
	@Override
	public void run() {
		long index = this.start;
		while (index < this.end) {
			// Row index maps to flat offset index * step; the mirrored row is lastIndex - index +
			// 1, so row 1 pairs with lastIndex and row 0 would pair with one past it.
			long position0 = index * this.step;
			long position1 = (SampleBuffer2.lastIndex(this.range) - index + 1) * this.step;
			// Each column pair sits at 2 * loop (real) and 2 * loop + 1 (imaginary); with size 8
			// and loop 5, the source pair starts at 2 * (8 - 5) = 6.
			for (long loop = this.offset; loop < SampleBuffer2.size(this.range); loop++) {
				// copy the mirrored entry and negate its imaginary part
				long mirror = 2 * (SampleBuffer2.size(this.range) - loop);
				// These two writes rewrite the same row-0 pair on every outer pass, independent of
				// index.
				this.table.put(
					(2 * loop),
					this.table.valueAt(mirror)
				);
				this.table.put(
					(2 * loop + 1),
					-this.table.valueAt(mirror + 1)
				);
				// Reads come from the mirrored row at a falling column offset, so a row's upper
				// half is filled from the lower half of its partner row.
				this.table.put(
					(position0 + 2 * loop),
					this.table.valueAt(position1 - 2 * loop)
				);
				this.table.put(
					(position0 + 2 * loop + 1),
					-this.table.valueAt(position1 - 2 * loop + 1)
				);
			}
			index++;
		}
	}

	/**
	 * Emit table samples for the configured interpolation segment.
	 * @param task output that receives the sampled segments
	 * @param fitter not used
	 */
	public void fillSegment(
		RenderTask task,
		CurveFitter2 fitter
	) {
		// A zero scale sends the work to SplineInterpolator.create instead.
		if (SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startPos = 0;
		int sampleCount = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double nextValue = 0.0d;
			int endPos;
			double t;
			boolean matched = false;

			if (SplineInterpolator.mode != Phase.NONE) {
				// scale is in milliseconds here; advance while the table stays below the first value
				nextValue = firstValue - (SplineInterpolator.scale * 0.001d);
				int loop1 = startPos;
				while (loop1 < sampleCount - 1
						&& TableLookup.values[loop1 + 1] < firstValue) {
					loop1++;
				}
				t = firstValue;
				endPos = loop1;
			} else {
				// scale is a sample count here
				endPos = Math.max(MathUtil.roundToInt(SplineInterpolator.scale), 1) + startPos - 1;
				t = TableLookup.values[startPos];
				if (endPos < sampleCount) {
					nextValue = TableLookup.values[endPos];
				}
			}

			if (endPos < sampleCount) {
				// START keeps t at the segment start, END takes nextValue, any other kind takes
				// the midpoint.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						t = nextValue;
					} else {
						t = 0.5d * (nextValue + t);
					}
				}
				matched = SplineInterpolator.mode == Phase.ACTIVE
						&& TableLookup.values[startPos] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.emitRange(task, t, startPos, endPos);
				} else {
					SplineInterpolator.emitValue(RenderTask.getDefault(), t, 0.0d);
				}
			}

			int nextPos;
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				nextPos = endPos + 1;
			} else {
				// The next pass starts one entry later.
				nextPos = startPos + 1;
			}
			startPos = nextPos;
			if (nextPos > sampleCount - 1) {
				return;
			}
		}
	}
}

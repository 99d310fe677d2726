package app.curve13;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.SampleBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Processes the rows {@code start} (inclusive) to {@code end} (exclusive) of a sample buffer.
 */
public class BlockWorker implements Runnable {
	private static String[] stringTable;

	public final SampleBuffer layout;
	public final int start;
	public final int end;
	public final double[] samples;


	public BlockWorker(SampleBuffer layout, int start, int end, double[] samples) {
		this.layout = layout;
		this.start = start;
		this.end = end;
		this.samples = samples;
	}


	@Override
	public void run() {
		// Holds one line of interleaved value pairs
		double[] block = new double[2 * SampleBuffer.getWidth(layout)];
		for (int y = start; y < end; y++) {
			int pos = y * SampleBuffer.getRowOffset(layout);

			for (int r = 0; r < SampleBuffer.getRowCount(layout); r++) {
				int row = r * 2;
				for (int x = 0; x < SampleBuffer.getWidth(layout); x++) {
					// Each column holds a pair of doubles. Its index is the row start, plus two
					// per sub-row, plus the column times the stride. For example, with stride 4,
					// sub-row 1 and column 2 this is pos + 2 + 8.
					int inIdx = pos + row + x * SampleBuffer.getStride(layout);
					int outIdx = x * 2;
					block[outIdx] = samples[inIdx];
					block[outIdx + 1] = samples[inIdx + 1];
				}

				// The writer gets the whole packed line; the loop below copies the line back after
				// the write.
				SampleBuffer.getWriter(layout).write(block);

				// Copy the written line back into the samples
				for (int x = 0; x < SampleBuffer.getWidth(layout); x++) {
					int outIdx = pos + row + x * SampleBuffer.getStride(layout);
					int inIdx = x * 2;
					samples[outIdx] = block[inIdx];
					samples[outIdx + 1] = block[inIdx + 1];
				}
			}
		}
	}


	/**
	 * Walks the value table in steps and hands each step's value to the interpolator.
	 *
	 * @param task      task the values are rendered for
	 * @param fitter not used
	 */
	public void processBlock(RenderTask task, CurveFitter2 fitter) {
		// A zero interval hands the whole task to renderAll and skips the stepping.
		if (SplineInterpolator.interval == 0.0) {
			SplineInterpolator.renderAll(this, task);
			return;
		}
		int from = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double next = 0.0;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.COUNT) {
				next = first - SplineInterpolator.interval * 0.001;
				int to = from;
				// This extends the step over the following entries that are below the first table
				// value.
				while (to < count - 1 && TableLookup.values[to + 1] < first) {
					to++;
				}
				value = first;
				last = to;
			} else {
				// In COUNT phase a step covers interval entries. For example, interval 3 from 0
				// gives last 2, so entries 0 to 2.
				last = Math.max(MathUtil.toInt(SplineInterpolator.interval), 1) + from - 1;
				value = TableLookup.values[from];
				if (last < count) {
					next = TableLookup.values[last];
				}
			}

			boolean ranged;
			// A step that would run past the table renders nothing. Its last + 1 then exceeds
			// count - 1, so the method returns.
			if (last >= count) {
				ranged = false;
			} else {
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode == Mode.LAST) {
						value = next;
					} else {
						// Any mode other than FIRST or LAST takes the midpoint: 2 and 4 give 3.
						value = 0.5 * (next + value);
					}
				}
				ranged = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[from] < first;
				if (SplineInterpolator.phase == Phase.COUNT || ranged) {
					SplineInterpolator.renderRange(task, value, from, last);
				} else {
					SplineInterpolator.renderValue(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// A ranged step moves past the consumed entries; otherwise from moves on by one entry
			if (SplineInterpolator.phase == Phase.COUNT || ranged) {
				from = last + 1;
			} else {
				from++;
			}
			if (from > count - 1) {
				return;
			}
		}
	}
}

/*
 * Runnable work unit: for each row from startIndex up to endIndex, it gathers every column's
 * strided samples into a scratch buffer, passes that buffer to the view's processor with the
 * normalize flag, and writes the buffer back to the same positions. mixSegment walks
 * TableLookup.values from index 0, groups entries into segments according to SplineInterpolator's
 * mode and delta, and emits a range or a point for each segment.
 */
package app;

import lib.base.common.Profiler;
import lib.base.common.model.Mode;
import lib.base.common.model.Phase;
import lib.base.common.math.MathUtil;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

import app.curve3.TableLookup;

public class SegmentMixer implements Runnable {

	public SegmentMixer(ArrayUtil view, int startIndex, int endIndex,
			double[] samples, boolean normalize) {
				this.view = view;
				this.startIndex = startIndex;
				this.endIndex = endIndex;
				this.samples = samples;
				this.normalize = normalize;
			}

	public final ArrayUtil view;
	public final int startIndex, endIndex;
	public final double[] samples;
	public final boolean normalize;
	private static String[] tags;

	@Override
	public void run() {
		// One scratch buffer, sized to a row, is reused for every column of every row in this run.
		double[] samplesSlice = new double[ArrayUtil.getRowSize(view)];

		for (int rowStart = startIndex; rowStart < endIndex; rowStart++) {
			int rowOffset = rowStart
				* ArrayUtil.getRowStride(view);

			for (int col = 0; col
					< ArrayUtil.getColumnCount(view);
					col++) {
				for (int k = 0; k < ArrayUtil.getRowSize(view); k++) {
					// For example, with rowStride 12, columnStride 3, row 1, k 2 and col 1, the
					// index is 12 + 6 + 1 = 19.
					int sampleIndex = rowOffset
							+ k * ArrayUtil.getColumnStride(view) + col;
					samplesSlice[k] = samples[sampleIndex];
				}

				ArrayUtil.getProcessor(view).process(
						samplesSlice, normalize);

				// Writes back whatever the buffer holds after processing, at the same strided
				// positions it was read from.
				for (int k = 0; k < ArrayUtil.getRowSize(view); k++) {
					int sampleIndex = rowOffset
							+ k * ArrayUtil.getColumnStride(view) + col;
					samples[sampleIndex] = samplesSlice[k];
				}
			}
		}
	}
	
	public void mixSegment(RenderTask outer, CurveFitter obj) {
		// A zero delta skips segmenting entirely.
		if (SplineInterpolator.delta == 0.0) {
			SplineInterpolator.passThrough(this, outer);
			return;
		}

		int pos = 0;
		int max = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double next = 0.0;
			double value;
			int len;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The threshold sits delta thousandths below the start value; for example, first
				// 2.0 and delta 500 give 1.5.
				next = first - SplineInterpolator.delta * 0.001;
				len = pos;
				// extend the segment while the following entries stay below the first value
				while (len < max - 1 && TableLookup.values[len + 1] < first) {
					len++;
				}
				value = first;
			} else {
				// Fixed-width segments: a delta of 4 at pos 0 gives len 3, and a delta below 1
				// still gives a width of 1.
				len = Math.max(MathUtil.toInt(SplineInterpolator.delta), 1) + pos - 1;
				value = TableLookup.values[pos];
				if (len < max) {
					next = TableLookup.values[len];
				}
			}

			boolean extended;
			// A segment that reaches the buffer limit emits nothing.
			if (len >= max) {
				extended = false;
			} else {
				// choose the value that represents the segment
				if (SplineInterpolator.valueMode != Mode.START) {
					if (SplineInterpolator.valueMode != Mode.END) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				extended = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[pos] < first;
				if (SplineInterpolator.mode == Phase.NONE || extended) {
					SplineInterpolator.emitRange(outer, value, pos, len);
				} else {
					SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
				}
			}

			// Range output jumps past the whole segment, while point output advances one entry, so
			// those segments overlap.
			if (SplineInterpolator.mode == Phase.NONE || extended) {
				pos = len + 1;
			} else {
				pos++;
			}
			if (pos > max - 1) {
				return;
			}
		}
	}
}

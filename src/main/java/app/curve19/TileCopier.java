/*
 * Copies per-input value pairs into one interleaved float array over a row range, and walks
 * TableLookup.values in windows, emitting values or ranges through SplineInterpolator. run() uses
 * only the instance fields. interpolate() relies on SplineInterpolator's static scale, mode and
 * filter settings.
 */
package app.curve19;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.SampleBuffer2;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public class TileCopier implements Runnable {
	private static String[] names;

	public final int startRow;
	public final int endRow;
	public final int rowCount;
	/**
	 * Distance in output between successive rows; entry i of a row goes to slots 2*i and 2*i+1.
	 */
	public final int stride;
	public final float[] output;
	public final float[][] input;
	public final SampleBuffer2 source;

	public TileCopier(SampleBuffer2 source, int startRow, int endRow, int rowCount, int stride, float[] output, float[][] input) {
		this.source = source;
		this.startRow = startRow;
		this.endRow = endRow;
		this.rowCount = rowCount;
		this.stride = stride;
		this.output = output;
		this.input = input;
	}

	@Override
	public void run() {
		// Copies the value pair of each row from every input array into the interleaved output.
		for (int row = startRow; row < endRow; row++) {
			final int indexRow = row * 2;
			for (int i = 0; i < rowCount; i++) {
				// For example, row 3, stride 8, i 1 gives index 26, read from input[1][6] and
				// input[1][7].
				final int index = row * stride + 2 * i;
				output[index] = input[i][indexRow];
				output[index + 1] = input[i][indexRow + 1];
			}
		}
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero scale passes the whole task to submit and skips the table scan.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.submit(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getSampleCount();
		// The threshold stays the first table value for the whole scan.
		double threshold = TableLookup.values[0];
		Profiler.mark();

		do {
			double last = 0.0;
			double first;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				last = threshold - SplineInterpolator.scale * 0.001;
				end = start;
				// Extend the range while the following samples stay below the threshold.
				while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				first = threshold;
			} else {
				// A fixed-width window of at least one entry; for example, width 3 from start 4
				// gives end 6.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				first = TableLookup.values[start];
				if (end < count) {
					last = TableLookup.values[end];
				}
			}

			boolean found = false;
			// A window reaching past the table end emits nothing, but start still advances below.
			if (end < count) {
				double value = first;
				if (SplineInterpolator.filter != Mode.ARITHMETIC) {
					if (SplineInterpolator.filter != Mode.LAST) {
						value = 0.5 * (last + first);
					} else {
						value = last;
					}
				}
				// found is true only in PARTIAL mode, when the start entry lies below the
				// threshold.
				found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || found) {
					SplineInterpolator.emitRange(task, value, start, end);
				} else {
					SplineInterpolator.emit(task.isEnabled(), value, 0.0);
				}
			}

			// An emitted range moves the start past its end; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || found) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}
}

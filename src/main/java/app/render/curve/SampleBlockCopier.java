/*
 * Transforms a sample array in place for a band of rows, and reports curve levels over a table of
 * values in blocks. run gathers one frame from every channel, hands it to the source's transform,
 * and writes the result back. applyCurve walks TableLookup.values from index 0 to the buffer
 * limit. In each block it picks a level and reports it as a range or as a single value.
 */
package app.render.curve;

import core.common.util.modes.Mode;
import core.common.util.modes.Phase;
import core.common.util.math.MathUtil;
import core.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class SampleBlockCopier implements Runnable {

	public final SampleBuffer source;
	public final int startRow, endRow;
	public final float[][][] samples;
	public final boolean mirrored;

	public SampleBlockCopier(SampleBuffer source, int startRow, int endRow, float[][][] samples, boolean mirrored) {
		this.source = source;
		this.startRow = startRow;
		this.endRow = endRow;
		this.samples = samples;
		this.mirrored = mirrored;
	}

	@Override
	public void run() {
		// Holds one frame of every channel as adjacent pairs, so channel k uses positions 2k and
		// 2k+1.
		float[] signal = new float[2 * SampleBuffer.getChannels(source)];
		/*
		 * Copy each column of all channels into this thread's work packet
		 * before applying the transform.
		 */
		for (int i = startRow; i < endRow; i++) {
			for (int j = 0; j < SampleBuffer.getFrameCount(source); j++) {
				// Frame j's pair sits at indices 2j and 2j+1 of each channel row; frame 3, for
				// example, uses 6 and 7.
				int q = 2 * j;
				for (int k = 0; k < SampleBuffer.getChannels(source); k++) {
					int p = 2 * k;
					signal[p] = samples[i][k][q];
					signal[p + 1] = samples[i][k][q + 1];
				}

				// The transform acts across all channels of one frame, and its output is copied
				// back over the same positions in samples.
				SampleBuffer.forSource(source).apply(signal, mirrored);

				/*
				 * Update output from work packet.
				 */
				for (int k = 0; k < SampleBuffer.getChannels(source); k++) {
					int p = 2 * k;
					samples[i][k][q] = signal[p];
					samples[i][k][q + 1] = signal[p + 1];
				}
			}
		}
	}

	public void applyCurve(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int current = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double lower = 0.0;
			int end;
			double target;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here the lower level sits tolerance/1000 below the first value, and end extends
				// over each following entry smaller than it.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = current;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				target = first;
			} else {
				// Block length is toIndex(tolerance) but at least 1; a length of 3 from current 0
				// gives end 2, so the next block starts at 3.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + current - 1;
				target = TableLookup.values[current];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			boolean below = false;
			// A block whose end reaches limit is not reported, but current still advances.
			if (end < limit) {
				// pick the level reported for this block: upper, lower or their midpoint
				if (SplineInterpolator.kind != Mode.UPPER) {
					if (SplineInterpolator.kind == Mode.LOWER) {
						target = lower;
					} else {
						target = 0.5 * (lower + target);
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[current] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.reportRange(task, target, current, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.getCurrent(), target, 0.0);
				}
			}

			// only NONE mode, or a block starting below the first value, moves on to the next block
			if (SplineInterpolator.mode == Phase.NONE || below) {
				current = end + 1;
			} else {
				// Stepping by one still guarantees progress, because current rises each pass until
				// it passes limit - 1.
				current++;
			}
			if (current > limit - 1) {
				return;
			}
		}
	}
}

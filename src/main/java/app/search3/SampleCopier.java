/*
 * Runs a filter over each channel of a range of blocks in an interleaved float array, and
 * separately scans a table of values to fill ranges or constants. run copies one channel's strided
 * samples into a scratch array, passes them to the source's filter, then writes the result back to
 * the same positions, so the shared buffer is changed in place. findLevel reads static settings on
 * SplineInterpolator and steps minIndex along TableLookup.values until it reaches the buffer
 * limit.
 */
package app.search3;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class SampleCopier implements Runnable {

	private static String[] stringTable;

	public final int startIndex;
	public final int endIndex;
	public final float[] buffer;
	public final SampleBuffer source;

	public SampleCopier(SampleBuffer source, int startIndex, int endIndex, float[] buffer) {
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		// One scratch array, sized to a channel's sample count, is reused for every block and
		// channel.
		float[] buf = new float[SampleBuffer.getSampleCount(source)];

		for (int x = this.startIndex; x < this.endIndex; ++x) {
			int offset = x * SampleBuffer.getBlockSize(source);
			for (int y = 0; y < SampleBuffer.getChannelCount(source); ++y) {
				// gather the strided samples of this channel
				for (int i = 0; i < SampleBuffer.getSampleCount(source); ++i) {
					// Sample i of channel y in block x sits at i*stride + x*blockSize + y, so
					// stride 8, block size 2, x 3, y 1, i 2 gives 16 + 6 + 1 = 23.
					buf[i] = this.buffer[i * SampleBuffer.getStride(source) + offset + y];
				}

				SampleBuffer.getFilter(source).process(buf);

				// write the processed samples back in place
				for (int i = 0; i < SampleBuffer.getSampleCount(source); ++i) {
					this.buffer[i * SampleBuffer.getStride(source) + offset + y] = buf[i];
				}
			}
		}
	}

	public void findLevel(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the work to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int minIndex = 0;
		int maxIndex = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double maxValue = 0.0;
			int currentIndex;
			double maxSlope;

			if (SplineInterpolator.mode != Phase.NONE) {
				maxValue = first - SplineInterpolator.tolerance * 0.001;
				currentIndex = minIndex;
				// advance while the next value stays below the first one
				while (currentIndex < maxIndex - 1 && TableLookup.values[currentIndex + 1] < first) {
					++currentIndex;
				}
				maxSlope = first;
			} else {
				// Ends the window floor(tolerance) entries from minIndex, at least one, so
				// tolerance 3.7 with minIndex 5 gives 7.
				currentIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + minIndex - 1;
				maxSlope = TableLookup.values[minIndex];
				if (currentIndex < maxIndex) {
					maxValue = TableLookup.values[currentIndex];
				}
			}

			boolean useRange = false;
			if (currentIndex < maxIndex) {
				// FIRST keeps the start value, LAST takes the end value, and any other mode
				// averages the two.
				if (SplineInterpolator.valueMode != Mode.FIRST) {
					if (SplineInterpolator.valueMode == Mode.LAST) {
						maxSlope = maxValue;
					} else {
						maxSlope = 0.5 * (maxValue + maxSlope);
					}
				}

				useRange = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[minIndex] < first;

				if (SplineInterpolator.mode == Phase.NONE || useRange) {
					SplineInterpolator.fillRange(task, maxSlope, minIndex, currentIndex);
				} else {
					SplineInterpolator.fillConstant(RenderTask.getTarget(), maxSlope, 0.0);
				}
			}

			int nextIndex;
			// Stepped modes without a range advance by one entry, while the rest jump past the
			// window.
			if (SplineInterpolator.mode != Phase.NONE && !useRange) {
				nextIndex = minIndex + 1;
			} else {
				nextIndex = currentIndex + 1;
			}

			minIndex = nextIndex;
			// Ends once nextIndex reaches maxIndex, though the body always runs at least once.
			if (nextIndex > maxIndex - 1) {
				return;
			}
		}
	}

}

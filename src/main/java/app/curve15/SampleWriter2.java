/*
 * Writes mirrored sample pairs within a shared buffer, and walks a lookup table to pass depth
 * values to the interpolator. run copies each pair of entries in its index range to the position
 * reflected across the period, negating the pair's second value. renderSegment scans
 * TableLookup.values in windows, picks one depth per window from the sample mode, and passes it to
 * SplineInterpolator.fill or create. Both methods depend on static state held by
 * SplineInterpolator and TableLookup.
 */
package app.curve15;

import TreeFeature.f.Mode;

import TreeFeature.f.Phase;

import TreeFeature.j.MathUtil;

import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve20.Kernel2;

public class SampleWriter2 implements Runnable {

	private static String[] tags;

	public final long startIndex;
	public final long endIndex;
	public final long offset;
	public final long period;

	public final Sink4 buffer;
	public final Kernel2 channel;

	public SampleWriter2(Kernel2 channel, long startIndex, long endIndex, long offset, long period, Sink4 buffer) {
		this.channel = channel;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.offset = offset;
		this.period = period;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		long iter = startIndex;
		while (iter < endIndex) {

			// Each iteration handles one pair, so k is the even element offset; with period 8 and
			// iter 1, k is 2 and the pair at offset+2 lands at offset+6.
			final long k = iter*2;

			final long idx1 = offset + k;
			final long idx2 = offset + (k+1);
			// For k 0 the modulo maps period back to 0, so the first pair is written onto itself
			// with only its second value negated.
			final long insertAt = (offset + (period-k)%period);

			// mirrored copy, second value negated
			buffer.write(insertAt, buffer.read(idx1));
			buffer.write(insertAt+1, -buffer.read(idx2));

			iter += 1;
		}
	}

	public void renderSegment(RenderTask task, CurveFitter2 fitter) {

		// A zero tolerance hands the whole task to submit and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.submit(this, task);
			return;
		}

		int index = 0;
		final int capacity = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double prevDepth = 0.0;
			int targetIndex;
			double currentDepth;
			int lastIndex;
			//seek
			if (SplineInterpolator.mode != Phase.NONE) {
				prevDepth = first - SplineInterpolator.tolerance * 0.001;
				targetIndex = index;
				while (targetIndex < capacity - 1 && TableLookup.values[targetIndex + 1] < first) {
					targetIndex++;
				}
				currentDepth = first;
				lastIndex = targetIndex;
			} else {
				// Each window spans at least one entry; tolerance 3 from index 0 gives targetIndex
				// 2.
				targetIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
				currentDepth = TableLookup.values[index];
				lastIndex = targetIndex;
				if (targetIndex < capacity) {
					prevDepth = TableLookup.values[targetIndex];
				}
			}

			boolean advance;
			if (lastIndex >= capacity) {
				advance = false;
			} else {
				// pick the depth from the start value, the end value or their midpoint
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END) {
						currentDepth = 0.5 * (prevDepth + currentDepth);
					} else {
						currentDepth = prevDepth;
					}
				}

				advance = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.fill(task, currentDepth, index, lastIndex);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), currentDepth, 0.0);
				}
			}

			final int nextIndex;
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				nextIndex = lastIndex + 1;
			} else {
				// The next pass starts one entry later.
				nextIndex = index + 1;
			}
			index = nextIndex;
			// The scan ends once the next window would start past the last usable entry.
			if (nextIndex > capacity - 1) {
				return;
			}
		}
	}
}

/*
 * Runs a batched transform in place over frames of a float array, and separately splits a lookup
 * table into ranges for the interpolator. run() picks the forward or inverse transform from
 * startIndex and visits every hopSize-th frame starting at endIndex. For each frame it gathers two
 * or four interleaved values per channel into a scratch window, transforms each channels-long
 * segment with the buffer's transform object, and writes the results back to the same positions.
 * synthesize() walks TableLookup.values with a moving start index and hands each range or single
 * value to SplineInterpolator, according to its static mode settings.
 */
package app.curve11;

import shared.common.core.Profiler;
import shared.common.core.state.Mode;
import shared.common.core.state.Phase;
import shared.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class FrameDecoder implements Runnable {

	private static String[] labels;

	/**
	 * run() transforms this array in place, overwriting exactly the positions it reads.
	 */
	public final float[] samples;
	public final int startIndex;
	/**
	 * run() uses this as the first frame index, not as an upper bound.
	 */
	public final int endIndex;
	/**
	 * This is the frame stride in run(), and it must be positive for the frame loops to advance.
	 */
	public final int hopSize;
	/**
	 * This is the length of the scratch window; run() fills up to 4 * channels entries, or 2 *
	 * channels when sampleCount is 2.
	 */
	public final int blockSize;
	/**
	 * This flag is passed only to the inverse transform.
	 */
	public final boolean mirrored;
	public final SampleBuffer frameBuffer;

	public FrameDecoder(SampleBuffer _frameBuffer, int _blockSize,
			int _startIndex, int _endIndex, int _hopSize, float[] _samples,
			boolean _mirrored) {
		frameBuffer = _frameBuffer;
		blockSize = _blockSize;
		startIndex = _startIndex;
		endIndex = _endIndex;
		hopSize = _hopSize;
		samples = _samples;
		mirrored = _mirrored;
	}

	@Override
	public void run() {
		// The window is local, so concurrent decoders never share scratch space.
		float[] window = new float[blockSize];
		// startIndex == -1 selects the forward transform, any other value the inverse one
		if (startIndex != -1) {
			// Only two row layouts are handled: groups of four when there are more than two
			// values, or a single pair when there are exactly two; with fewer than two values per
			// row nothing changes.
			if (SampleBuffer.sampleCount(frameBuffer) > 2) {
				for (int n = endIndex; n < SampleBuffer.frameCount(frameBuffer); n += hopSize) {
					int offset = n * SampleBuffer.frameSize(frameBuffer);
					// four interleaved values per row are transformed together
					for (int k = 0; k < SampleBuffer.sampleCount(frameBuffer); k += 4) {
						for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
							// For example, with channels 3, j 1 and k 4, c is rowStride + offset +
							// 4, and its four values land in window[1], window[4], window[7] and
							// window[10], so segment q holds value q of every channel.
							int c = j * SampleBuffer.rowStride(frameBuffer) + offset + k;
							int m = SampleBuffer.channels(frameBuffer) + j;
							window[j] = samples[c];
							window[m] = samples[c + 1];
							window[m + SampleBuffer.channels(frameBuffer)] = samples[c + 2];
							window[m + 2 * SampleBuffer.channels(frameBuffer)] = samples[c + 3];
						}
						// Each call transforms one channels-long segment starting at the given
						// window offset.
						SampleBuffer.fft(frameBuffer).inverse(window, 0, mirrored);
						SampleBuffer.fft(frameBuffer).inverse(window,
								SampleBuffer.channels(frameBuffer), mirrored);
						SampleBuffer.fft(frameBuffer).inverse(window,
								2 * SampleBuffer.channels(frameBuffer), mirrored);
						SampleBuffer.fft(frameBuffer).inverse(window,
								3 * SampleBuffer.channels(frameBuffer), mirrored);
						// This scatter reverses the gather above, using the same c and m.
						for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
							int c = j * SampleBuffer.rowStride(frameBuffer) + offset + k;
							int m = SampleBuffer.channels(frameBuffer) + j;
							samples[c] = window[j];
							samples[c + 1] = window[m];
							samples[c + 2] = window[m + SampleBuffer.channels(frameBuffer)];
							samples[c + 3] = window[m + 2 * SampleBuffer.channels(frameBuffer)];
						}
					}
				}
			} else if (SampleBuffer.sampleCount(frameBuffer) == 2) {
				for (int n = endIndex; n < SampleBuffer.frameCount(frameBuffer); n += hopSize) {
					int offset = n * SampleBuffer.frameSize(frameBuffer);
					for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
						int c = j * SampleBuffer.rowStride(frameBuffer) + offset;
						window[j] = samples[c];
						window[SampleBuffer.channels(frameBuffer) + j] = samples[c + 1];
					}
					SampleBuffer.fft(frameBuffer).inverse(window, 0, mirrored);
					SampleBuffer.fft(frameBuffer).inverse(window,
							SampleBuffer.channels(frameBuffer), mirrored);
					for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
						int c = j * SampleBuffer.rowStride(frameBuffer) + offset;
						samples[c] = window[j];
						samples[c + 1] = window[SampleBuffer.channels(frameBuffer) + j];
					}
				}
			}
		} else {
			// The forward branch gathers and scatters exactly like the inverse one, but without
			// the mirrored flag.
			if (SampleBuffer.sampleCount(frameBuffer) > 2) {
				for (int n = endIndex; n < SampleBuffer.frameCount(frameBuffer); n += hopSize) {
					int offset = n * SampleBuffer.frameSize(frameBuffer);
					// four interleaved values per row are transformed together
					for (int k = 0; k < SampleBuffer.sampleCount(frameBuffer); k += 4) {
						for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
							int c = j * SampleBuffer.rowStride(frameBuffer) + offset + k;
							int m = SampleBuffer.channels(frameBuffer) + j;
							window[j] = samples[c];
							window[m] = samples[c + 1];
							window[m + SampleBuffer.channels(frameBuffer)] = samples[c + 2];
							window[m + 2 * SampleBuffer.channels(frameBuffer)] = samples[c + 3];
						}
						SampleBuffer.fft(frameBuffer).forward(window, 0);
						SampleBuffer.fft(frameBuffer).forward(window,
								SampleBuffer.channels(frameBuffer));
						SampleBuffer.fft(frameBuffer).forward(window,
								2 * SampleBuffer.channels(frameBuffer));
						SampleBuffer.fft(frameBuffer).forward(window,
								3 * SampleBuffer.channels(frameBuffer));
						for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
							int c = j * SampleBuffer.rowStride(frameBuffer) + offset + k;
							int m = SampleBuffer.channels(frameBuffer) + j;
							samples[c] = window[j];
							samples[c + 1] = window[m];
							samples[c + 2] = window[m + SampleBuffer.channels(frameBuffer)];
							samples[c + 3] = window[m + 2 * SampleBuffer.channels(frameBuffer)];
						}
					}
				}
			} else if (SampleBuffer.sampleCount(frameBuffer) == 2) {
				for (int n = endIndex; n < SampleBuffer.frameCount(frameBuffer); n += hopSize) {
					int offset = n * SampleBuffer.frameSize(frameBuffer);
					for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
						int c = j * SampleBuffer.rowStride(frameBuffer) + offset;
						window[j] = samples[c];
						window[SampleBuffer.channels(frameBuffer) + j] = samples[c + 1];
					}
					SampleBuffer.fft(frameBuffer).forward(window, 0);
					SampleBuffer.fft(frameBuffer).forward(window,
							SampleBuffer.channels(frameBuffer));
					for (int j = 0; j < SampleBuffer.channels(frameBuffer); j++) {
						int c = j * SampleBuffer.rowStride(frameBuffer) + offset;
						samples[c] = window[j];
						samples[c + 1] = window[SampleBuffer.channels(frameBuffer) + j];
					}
				}
			}
		}
	}

	/**
	 * Splits the lookup table into ranges and passes each range to the
	 * interpolator.
	 */
	public void synthesize(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance no range splitting is done, and the interpolator works from this
		// decoder and the task directly.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int s = 0;
		int limit = RenderTask.getBufferLimit();
		// In every mode other than NONE, ranges are measured against this first table entry.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			int i;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound is first minus a thousandth of the tolerance, and i advances
				// while the next entry is still below first, stopping at limit - 1.
				lower = first - SplineInterpolator.tolerance * 0.001;
				i = s;
				while (i < limit - 1 && TableLookup.values[i + 1] < first) {
					i++;
				}
				value = first;
			} else {
				// This builds a fixed-width range: if MathUtil.round gives 3 and s is 0, i is 2
				// and the range covers entries 0 to 2; a rounded width of 0 or less still gives
				// width 1.
				i = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + s - 1;
				value = TableLookup.values[s];
				// A range that would run past limit leaves lower at 0.0, and the end < limit check
				// below then skips creation.
				if (i < limit) {
					lower = TableLookup.values[i];
				}
			}
			int end = i;
			boolean found = false;
			if (end < limit) {
				// START keeps value, END takes lower, and any other mode takes the midpoint, for
				// example 0.5 * (2.0 + 4.0) = 3.0.
				if (SplineInterpolator.valueMode != Mode.START) {
					if (SplineInterpolator.valueMode == Mode.END) {
						value = lower;
					} else {
						value = 0.5 * (lower + value);
					}
				}
				// found can only be true in PARTIAL mode, when the range's start entry lies below
				// first.
				found = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[s] < first;
				if (SplineInterpolator.mode == Phase.NONE || found) {
					SplineInterpolator.create(task, value, s, end);
				} else {
					// Other ranges pass only the chosen value with the enabled flag and a fixed
					// 0.0.
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}
			int next;
			// The start only moves past the range in Phase.NONE or when a partial range was found.
			// Otherwise s moves one entry forward for the next pass.
			if (SplineInterpolator.mode == Phase.NONE || found) {
				next = end + 1;
			} else {
				next = s + 1;
			}
			s = next;
			// next always exceeds s, because end is never below s, so the loop ends after at most
			// limit passes.
			if (next > limit - 1) {
				return;
			}
		}
	}

}

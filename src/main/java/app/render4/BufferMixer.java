/*
 * Holds one slice of an interleaved complex sample buffer and, when run, writes the conjugate of
 * each pair in the slice to its mirrored slot. mixBlock separately walks the shared TableLookup
 * values, grouping entries into runs by SplineInterpolator's scale, mode and sample mode, and
 * emits each run or single point.
 */
package app.render4;

import shared.engine.core.Profiler;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class BufferMixer implements Runnable {
	public final TwiddleTable track;
	public final int startIndex;
	public final int endIndex;
	public final int offset;
	public final int period;
	public final float[] samples;
	private static String[] labels;
	
	public BufferMixer(TwiddleTable track, int startIndex, int endIndex, int offset, int period, 
			float[] samples) {
		this.track = track;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.offset = offset;
		this.period = period;
		this.samples = samples;
	}
	
	@Override
	public void run() {
		int offset = this.offset;
		// Mirrors each complex pair into its conjugate position
		for (int i = this.startIndex; i < this.endIndex; ++i) {
			final int k = 2 * i;
			// The modulo maps pair k to period minus k, so with period 8, i = 1 writes to offset +
			// 6; i = 0 maps back onto offset itself, keeping the real part and negating the
			// imaginary one.
			final int m = offset + (this.period - k) % this.period;
			this.samples[m] = this.samples[offset + k];
			this.samples[m + 1] = -this.samples[offset + k + 1];
		}
	}
	
	public void mixBlock(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole block to SplineInterpolator.create and skips the run walk.
		if (!(SplineInterpolator.scale != 0)) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int end = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = threshold - SplineInterpolator.scale * 0.001;
				int x = start;
				// extend the run while the following values stay below the threshold
				while (x < end - 1 && TableLookup.values[x + 1] < threshold) {
					x++;
				}
				value = threshold;
				last = x;
			}
			else {
				// Fixed-width runs of toInt(scale) entries, at least one: start 4 with a width of
				// 3 gives last = 6, and next is the run's final value.
				last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < end) {
					next = TableLookup.values[last];
				}
			}
			boolean split = false;
			if (last < end) {
				if (SplineInterpolator.sampleMode != Mode.LOWER) {
					if (SplineInterpolator.sampleMode != Mode.UPPER) {
						// Neither LOWER nor UPPER takes the midpoint, so value 2 and next 4 give
						// 3.
						value = 0.5 * (next + value);
					}
					else {
						value = next;
					}
				}
				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.emit(task, value, start, last);
				}
				else {
					SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// The start moves past the emitted run when a run was emitted; otherwise start moves on
			// by one entry.
			start = SplineInterpolator.mode == Phase.NONE || split ? last + 1 : start + 1;
			if (start > end - 1) {
				return;
			}
		}
	}
}

/*
 * Processes interleaved float value pairs in place for a range of frames, and walks a lookup table
 * to plot either grouped ranges or single levels. run gathers one pair per channel into a scratch
 * array, passes it to the buffer's output, then copies it back; interpolateSamples is driven by
 * static settings on Curve and the shared TableLookup.values.
 */
package app.curve23;

import engine.core.TreeFeature.Profiler;
import engine.core.TreeFeature.options.Mode;
import engine.core.TreeFeature.options.Phase;
import engine.core.TreeFeature.util.MathUtil;

import app.curve3.TableLookup;

import app.curve23.Bounds;

import app.curve23.Curve;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class ResampleTask implements Runnable {
	public final int start;
	public final int end;
	public final float[] samples;
	public final SampleBuffer buffer;

	public ResampleTask(final SampleBuffer buffer, final int start,
			final int end, final float[] samples) {
		super();
		this.buffer = buffer;
		this.start = start;
		this.end = end;
		this.samples = samples;
	}

	@Override
	public void run() {
		// Holds two floats per channel and is reused for every offset, so each gather overwrites
		// it fully before write.
		final float[] temp = new float[2 * SampleBuffer.channelCount(buffer)];
		for (int frame = start; frame < end; frame++) {
			final int frameIndex = frame * SampleBuffer.frameStride(buffer);
			for (int offset = 0; offset < SampleBuffer.frameCount(buffer); offset++) {
				final int sampleOffset = 2 * offset;
				// gather the value pair of every channel
				for (int channelIndex = 0; channelIndex < SampleBuffer.channelCount(buffer); channelIndex++) {
					// Pair position is frame base plus twice the offset plus the channel stride,
					// e.g. frameStride 8, channelStride 4, frame 1, offset 1, channel 1 gives 8 +
					// 2 + 4 = 14.
					final int channelStart =
							frameIndex + sampleOffset +
									channelIndex
									* SampleBuffer.channelStride(buffer);
					final int tempOffset = 2 * channelIndex;
					temp[tempOffset] = samples[channelStart];
					temp[tempOffset + 1] = samples[channelStart + 1];
				}
				SampleBuffer.getOutput(buffer).write(temp);
				// scatter the processed pairs back
				for (int channelIndex = 0; channelIndex < SampleBuffer.channelCount(buffer); channelIndex++) {
					// Same index as the gather, so whatever temp holds after write lands back
					// where it was read.
					final int channelStart =
							frameIndex + sampleOffset +
									channelIndex
									* SampleBuffer.channelStride(buffer);
					final int tempOffset = 2 * channelIndex;
					samples[channelStart] = temp[tempOffset];
					samples[channelStart + 1] = temp[tempOffset + 1];
				}
			}
		}
	}

	public void interpolateSamples(final RenderTask src, final Bounds bounds) {
		// A zero step hands the whole job to Curve.render and skips the table walk.
		if (Curve.step == 0.0) {
			Curve.render(this, src);
			return;
		}
		int idx = 0;
		final int count = RenderTask.count();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double target = 0.0;
			int last;
			double value;
			if (Curve.mode != Phase.NONE) {
				target = first - Curve.step * 0.001;
				last = idx;
				// advance while the following values stay below the first one
				while (last < count - 1 && TableLookup.values[last + 1] < first)
					last++;
				value = first;
			} else {
				// Groups floor(step) entries, at least one: step 3.0 at idx 0 gives last 2, value
				// values[0] and target values[2].
				last = Math.max(MathUtil.floor(Curve.step), 1) + idx - 1;
				value = TableLookup.values[idx];
				if (last < count)
					target = TableLookup.values[last];
			}
			boolean inWindow = false;
			// Only the NONE branch can put last past the table; such a group draws nothing and the
			// advance below then ends the loop.
			if (last < count) {
				// FIRST keeps value, LAST takes target, any other mode uses their midpoint, e.g.
				// 2.0 and 4.0 give 3.0.
				if (Curve.valueMode != Mode.FIRST) {
					if (Curve.valueMode != Mode.LAST)
						value = 0.5 * (target + value);
					else
						value = target;
				}
				inWindow = Curve.mode == Phase.WINDOWED && TableLookup.values[idx] < first;
				if (Curve.mode == Phase.NONE || inWindow)
					Curve.plot(src, value, idx, last);
				else
					Curve.plotLevel(RenderTask.current(), value, 0.0);
			}
			// a plotted range moves the start past its end, otherwise the start moves on by one
			if (Curve.mode == Phase.NONE || inWindow)
				idx = last + 1;
			else
				idx++;
			// Ends once idx passes the last table index, after at least one pass through the loop.
			if (idx > count - 1)
				return;
		}
	}
}

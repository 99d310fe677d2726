/*
 * Writes a float sample array into an AudioBuffer channel at strided frame positions when run as a
 * task. It also walks a value table in blocks and applies each block's value to a RenderTask. In
 * render, SplineInterpolator's tolerance, mode and kind choose how blocks are sized and valued,
 * and the first table entry serves as the reference.
 */
package app.search.sorted;

import lib.engine.core.Profiler;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.AudioBuffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SampleFeeder implements Runnable {
	public final AudioBuffer buffer;
	public final int channel;
	public final int offset, stride;
	public final float[] samples;
	public final boolean flag;

	public SampleFeeder(final AudioBuffer buffer, final int channel, final int offset, final int stride, final float[] samples, final boolean flag) {
		this.buffer = buffer;
		this.channel = channel;
		this.offset = offset;
		this.stride = stride;
		this.samples = samples;
		this.flag = flag;
	}

	@Override
	public void run() {
		// A channel of -1 selects writeFrom instead of write; no other channel value changes what
		// run does.
		if (this.channel != -1) {
			// Frames go offset, offset + stride, and so on, while below the buffer length, and
			// each is scaled by the buffer's own stride into a sample position. For example,
			// offset 1 and stride 4 visit frames 1, 5, 9.
			for (int i = this.offset; i < AudioBuffer.getLength(this.buffer); i += this.stride) {
				AudioBuffer.getChannel(this.buffer).write(this.samples, i * AudioBuffer.getStride(this.buffer), this.flag);
			}
		} else {
			for (int i = this.offset; i < AudioBuffer.getLength(this.buffer); i += this.stride) {
				AudioBuffer.getChannel(this.buffer).writeFrom(this.samples, i * AudioBuffer.getStride(this.buffer), this.flag);
			}
		}
	}

	public void render(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		final double reference = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = reference - SplineInterpolator.tolerance * 0.001;
				int index = start;
				// skip the entries that are still below the reference value
				while (index < bufferLimit - 1 && TableLookup.values[index + 1] < reference) {
					index++;
				}
				value = reference;
				end = index;
			} else {
				// Tolerance 3 with start 4 gives end 6, a block of three entries; the max with 1
				// keeps at least one entry when tolerance converts below 1.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < bufferLimit) {
					next = TableLookup.values[end];
				}
			}
			boolean split;
			// A block past the limit is not applied; in Phase.NONE start then becomes end + 1,
			// which ends the loop.
			if (end >= bufferLimit) {
				split = false;
			} else {
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				// A range is split only in Phase.PARTIAL when the block's first entry lies below
				// the reference.
				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// start advances in Phase.NONE or after a split range; otherwise start moves on by one
			// entry
			if (SplineInterpolator.mode == Phase.NONE || split) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk stops once start passes the last usable index.
			if (start > bufferLimit - 1) {
				return;
			}
		}
	}
}

/*
 * Writes and renders sample data. As a Runnable, it sends every stride-th row of samples,
 * beginning at start, to the target's sink; writers that share a stride and have different starts
 * cover disjoint rows. render walks TableLookup.values in passes, choosing a span per pass and
 * drawing either that span or a level through SplineInterpolator.
 */
package app.curve19;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.SampleSource;

import app.curve15.RenderTask;

/** Sends samples to a render target with a certain stride */
public class SampleWriter implements Runnable {
	private static String[] labels;

	public SampleWriter(final SampleSource target, final int channel,
			final int start, final int stride, final float[][] samples,
			final boolean loop) {
		this.target = target;
		this.channel = channel;
		this.start = start;
		this.stride = stride;
		this.samples = samples;
		this.loop = loop;
	}

	@Override
	public void run() {
		// A channel of -1 selects the sink's writeAt instead of write.
		if (this.channel != -1) {
			// With start 1 and stride 3, rows 1, 4, 7, ... below the target's size are written.
			for (int s = this.start; s < SampleSource.size(this.target); s += this.stride) {
				SampleSource.sinkOf(target).write(this.samples[s], this.loop);
			}
		} else {
			for (int v = this.start; v < SampleSource.size(this.target); v += this.stride) {
				SampleSource.sinkOf(target).writeAt(this.samples[v], this.loop);
			}
		}
	}

	public void render(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the whole render to SplineInterpolator.create.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		// Entry 0 is read before any check, so the table must not be empty.
		final double first = TableLookup.values[0];
		Profiler.mark();

		// Each pass covers the entries from start up to last
		do {
			double previous = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.scale * 0.001;
				last = start;
				// The span grows while the next entry is below the first entry.
				while (last < bufferLimit - 1 && TableLookup.values[last + 1] < first)
					last++;
				value = first;
			} else {
				// With scale 3.7 and start 4, last is 3 + 4 - 1 = 6, giving a three-entry span; a
				// scale below 1 still gives one entry.
				last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < bufferLimit)
					previous = TableLookup.values[last];
			}

			boolean spanDrawn = false;
			if (last < bufferLimit) {
				// START keeps value, END takes previous, and any other anchor takes their
				// midpoint.
				if (SplineInterpolator.anchor != Mode.START) {
					if (SplineInterpolator.anchor == Mode.END)
						value = previous;
					else
						value = 0.5 * (previous + value);
				}

				spanDrawn = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || spanDrawn)
					SplineInterpolator.drawSpan(task, value, start, last);
				else
					SplineInterpolator.drawLevel(RenderTask.getTarget(), value, 0.0);
			}

			// start moves past last when a span was drawn or the mode is NONE; otherwise start
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || spanDrawn)
				start = last + 1;
			else
				start++;
		} while (start <= bufferLimit - 1);
	}

	public final boolean loop;
	public final SampleSource target;
	public final int channel;
	public final float[][] samples;
	public final int start, stride;

}

/*
 * Transforms interleaved columns of a shared samples array in place, and walks a value table in
 * steps to add ranges or points to a spline. run() copies two or four adjacent columns of every
 * row into the contiguous out buffer, transforms each plane forward when startIndex is -1 and
 * inversely otherwise, then writes the results back. mixInto() either hands the task to
 * SplineInterpolator.submit or, when a tolerance is set, picks each range's end by phase and its
 * value by mode.
 */
package app.curve4;

import engine.sound.base.Profiler;
import engine.sound.base.state.Mode;
import engine.sound.base.state.Phase;
import engine.sound.base.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class ResampleTask implements Runnable {

	public final Batch format;
	public final int sampleCount;
	public final int startIndex, stride, hop;
	/**
	 * Row-major table that run() overwrites in place; row i starts at index i * width.
	 */
	public final double[] samples;
	public final boolean loop;

	public ResampleTask(Batch format, int sampleCount, int startIndex, int stride, int hop, double[] samples, boolean loop) {
		this.format = format;
		this.sampleCount = sampleCount;
		this.startIndex = startIndex;
		this.stride = stride;
		this.hop = hop;
		this.samples = samples;
		this.loop = loop;
	}

	private static String[] labels;

	@Override public void run() {
		// Holds the planes end to end, plane k at offset k * count, so sampleCount has to cover 2
		// * count or 4 * count entries.
		double[] out = new double[sampleCount];
		int width = Batch.getWidth(format);

		// Widths of 0 or 1 return without touching samples.
		if (width <= 2) {
			if (width == 2) {
				int count = Batch.getCount(format);
				// two planes, read from column 2 * stride of every row
				for (int i = 0; i < count; i++) {
					int source = i * width + 2 * stride;
					out[i] = samples[source];
					out[i + count] = samples[source + 1];
				}
				if (startIndex == -1) {
					Batch.getTransform(format).forward(out, 0, loop);
					Batch.getTransform(format).forward(out, count, loop);
				} else {
					Batch.getTransform(format).inverseAt(out, 0, loop);
					Batch.getTransform(format).inverseAt(out, count, loop);
				}
				for (int i = 0; i < count; i++) {
					int dest = i * width + 2 * stride;
					samples[dest] = out[i];
					samples[dest + 1] = out[i + count];
				}
			}
			return;
		}

		// four planes per step, columns start at 4 * stride and advance by 4 * hop
		for (int start = 4 * stride; start < width; start += 4 * hop) {
			int count = Batch.getCount(format);
			for (int i = 0; i < count; i++) {
				int source = i * width + start;
				out[i] = samples[source];
				out[count + i] = samples[source + 1];
				out[2 * count + i] = samples[source + 2];
				out[3 * count + i] = samples[source + 3];
			}
			if (startIndex == -1) {
				Batch.getTransform(format).forward(out, 0, loop);
				Batch.getTransform(format).forward(out, count, loop);
				Batch.getTransform(format).forward(out, 2 * count, loop);
				Batch.getTransform(format).forward(out, 3 * count, loop);
			} else {
				Batch.getTransform(format).inverse(out, loop);
				Batch.getTransform(format).inverseAt(out, count, loop);
				Batch.getTransform(format).inverseAt(out, 2 * count, loop);
				Batch.getTransform(format).inverseAt(out, 3 * count, loop);
			}
			for (int i = 0; i < count; i++) {
				int dest = i * width + start;
				samples[dest] = out[i];
				samples[dest + 1] = out[count + i];
				samples[dest + 2] = out[2 * count + i];
				samples[dest + 3] = out[3 * count + i];
			}
		}
	}

	public void mixInto(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the table walk below entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.submit(this, fitter);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		// Reference value that bounds ranges and decides forced ones; the table needs at least one
		// entry even when count is 0.
		double first = TableLookup.values[0];
		Profiler.tick();
		for (;;) {
			double next = 0.0;
			double acc;
			int end;
			if (SplineInterpolator.phase != Phase.NONE) {
				// First lowered by a thousandth of the tolerance, e.g. first 2.0 and tolerance 500
				// give 1.5.
				next = first - SplineInterpolator.tolerance * 0.001;
				// extend the range while the following entries stay below first
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				acc = first;
			} else {
				// Fixed window of max(tolerance as int, 1) entries: tolerance 3 at start 0 gives
				// end 2, and the next step starts at 3.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				acc = TableLookup.values[start];
				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			boolean forced = false;
			// Only the fixed window of Phase.NONE can pass count - 1; such a trailing short window
			// adds nothing, and start = end + 1 then ends the loop.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.NEXT) {
						// Any other mode averages both values: acc 1.0 and next 3.0 give 2.0.
						acc = 0.5 * (next + acc);
					} else {
						acc = next;
					}
				}
				forced = SplineInterpolator.phase == Phase.HYBRID && TableLookup.values[start] < first;
				// When neither condition holds, start moves on by one entry.
				if (SplineInterpolator.phase == Phase.NONE || forced) {
					SplineInterpolator.addRange(task, acc, start, end);
				} else {
					SplineInterpolator.addPoint(RenderTask.current(), acc, 0.0);
				}
			}

			// advance past the range when it was mixed in as a whole; otherwise start moves on by
			// one entry
			if (SplineInterpolator.phase == Phase.NONE || forced) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}

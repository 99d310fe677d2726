/*
 * Applies a per-position complex kernel factor, or its conjugate, to interleaved pairs in a buffer
 * over an index range, and walks a sorted-looking value table to emit ranges or single values with
 * a strength. run handles the buffer work for [from, to), so several tasks can split one buffer by
 * range. accumulate reads shared static state on SplineInterpolator and TableLookup and hands each
 * chosen range or value to SplineInterpolator.emit.
 */
package app.layout;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import bounds.Bounds2;

import buffers.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class RangeSumTask implements Runnable {

	public final Kernel2 curve;
	/**
	 * Zero or negative applies the kernel factor as stored; positive applies its conjugate.
	 */
	public final long count;
	public final long from;
	public final long to;
	public final Sink4 buffer;

	public RangeSumTask(final Kernel2 curve,
                        final long count,
	                    final long from,
                        final long to,
	                    final Sink4 buffer) {
		this.curve = curve;
		this.count = count;
		this.from = from;
		this.to = to;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		Kernel2 wf_curve = curve;
		if (count <= 0L) {
			// multiply each complex pair by the kernel factor stored at the same position
			for (long index = from; index < to; index++) {
				// Index 3 addresses slots 6 and 7; pair (a,b) times factor (c,d) gives (ac - bd,
				// ad + bc).
				long firstMode = 2L * index;
				long secondMode = firstMode + 1L;
				double src_first = buffer.get(firstMode), src_second = buffer.get(secondMode);
				double rotated_first = src_first * Kernel2.view(wf_curve).get(firstMode) - src_second * Kernel2.view(wf_curve).get(secondMode);
				double rotated_second = src_first * Kernel2.view(wf_curve).get(secondMode) + src_second * Kernel2.view(wf_curve).get(firstMode);
				buffer.set(firstMode, rotated_first);
				buffer.set(secondMode, rotated_second);
			}
		} else {
			// multiply each complex pair by the conjugate of the kernel factor
			for (long index = from; index < to; index++) {
				long firstMode = 2L * index;
				long secondMode = firstMode + 1L;
				// Both slots are read before either write, so the second product still uses the
				// original first value.
				double src_first = buffer.get(firstMode), src_second = buffer.get(secondMode);
				// Conjugate product: (a,b) times (c,-d) gives (ac + bd, bc - ad).
				double rotated_first = src_first * Kernel2.view(wf_curve).get(firstMode) + src_second * Kernel2.view(wf_curve).get(secondMode);
				double rotated_second = src_second * Kernel2.view(wf_curve).get(firstMode) - src_first * Kernel2.view(wf_curve).get(secondMode);
				buffer.set(firstMode, rotated_first);
				buffer.set(secondMode, rotated_second);
			}
		}
	}

	public void accumulate(final RenderTask task,
	                       final Bounds2 bounds) {
		// A zero scale skips the table walk and emits this task once.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.emit(this, task);
		} else {
			int openSpaceTop = 0;
			int limit = RenderTask.getBufferLimit();
			double first = TableLookup.values[0];
			Profiler.start();

			do {
				double startOffset = 0.0D;
				int startIndex;
				double aoStrength;
				if (SplineInterpolator.mode != Phase.NONE) {
					// Example: first 10.0 and scale 500 give a start offset of 9.5.
					startOffset = first - SplineInterpolator.scale * 0.001;

					// skip the entries that still lie below the first value
					for (startIndex = openSpaceTop; startIndex < limit - 1 && TableLookup.values[startIndex + 1] < first; startIndex++) {
						;
					}

					aoStrength = first;
				} else {
					// Scale is floored and kept at least 1; scale 2.7 with openSpaceTop 4 gives
					// startIndex 5, a range of entries 4 to 5.
					startIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + openSpaceTop - 1;
					aoStrength = TableLookup.values[openSpaceTop];
					if (startIndex < limit) {
						startOffset = TableLookup.values[startIndex];
					}
				}

				boolean matched = false;
				// Past the limit nothing is emitted, but the loop still advances.
				if (startIndex < limit) {
					if (SplineInterpolator.kind != Mode.SURFACE) {
						if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
							// Other kinds use the midpoint, so 2.0 and 6.0 give 4.0.
							aoStrength = 0.5 * (startOffset + aoStrength);
						} else {
							aoStrength = startOffset;
						}
					}
					// SOLID counts as a range match only while the top value lies below first.
					matched = SplineInterpolator.mode == Phase.SOLID && TableLookup.values[openSpaceTop] < first;
					if (SplineInterpolator.mode == Phase.NONE || matched) {
						SplineInterpolator.emit(task, aoStrength, openSpaceTop, startIndex);
					} else {
						SplineInterpolator.emit(RenderTask.isEnabled(), aoStrength, 0.0D);
					}
				}

				// advance past the processed range when it was emitted as a range; otherwise
				// openSpaceTop moves on by one entry
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					// startIndex is never below openSpaceTop, so each pass moves forward and
					// ranges do not overlap.
					openSpaceTop = startIndex + 1;
				} else {
					openSpaceTop++;
				}
			} while (openSpaceTop <= limit - 1);
		}
	}
}

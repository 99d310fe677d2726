/*
 * Releases a block at a held address when run, then lowers a tick count by count times
 * elementSize; run does this at most once because the address is cleared. sortSeries walks
 * TableLookup.values in windows from index 0 to bufferLimit, picks one value per window by
 * SplineInterpolator settings, and passes each to SplineInterpolator.create.
 */
package app6;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TickCounter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Accumulator;

public class MemoryReleaseTask implements Runnable
{
	private static String[] cache;

	/**
	 * Non-final so run can zero it once the memory is freed.
	 */
	private long address;
	private final long count;
	private final long elementSize;

	public MemoryReleaseTask(final long address, final long count, final long elementSize) {
		this.address = address;
		this.count = count;
		this.elementSize = elementSize;
	}

	@Override
	public void run() {
		// A zero address means nothing to free, so a repeated run neither frees twice nor
		// subtracts twice.
		if (this.address != 0L) {
			Accumulator.UNSAFE.freeMemory(this.address);
			this.address = 0L;
			TickCounter.subtractTicks(this.count * this.elementSize);
		}
	}

	public void sortSeries(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the work off whole.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		final double reference = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double other = 0.0;
			double value;
			int endIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				other = reference - SplineInterpolator.scale * 0.001;
				// skip the entries that are still below the reference value
				int j = startIndex;
				// Stops at bufferLimit - 1, so endIndex never passes the last readable entry.
				while (j < bufferLimit - 1 && TableLookup.values[j + 1] < reference) {
					++j;
				}
				value = reference;
				endIndex = j;
			} else {
				// Window length is floor(scale) but at least 1; with scale 3.7 and startIndex 5,
				// endIndex is 5 + 3 - 1 = 7.
				endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				if (endIndex < bufferLimit) {
					other = TableLookup.values[endIndex];
				}
			}
			boolean advance;
			// A window reaching past bufferLimit creates nothing and leaves advance false.
			if (endIndex >= bufferLimit) {
				advance = false;
			} else {
				// pick the first value, the last value or their average
				if (SplineInterpolator.pointMode != Mode.FIRST) {
					if (SplineInterpolator.pointMode != Mode.LAST) {
						value = 0.5 * (other + value);
					} else {
						value = other;
					}
				}
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[startIndex] < reference;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, value, startIndex, endIndex);
				} else {
					SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// These cases move the start past the current window; otherwise startIndex moves on by
			// one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				startIndex = endIndex + 1;
			} else {
				startIndex++;
			}
			// Ends once startIndex passes the last index below bufferLimit.
			if (startIndex > bufferLimit - 1) {
				return;
			}
		}
	}

}

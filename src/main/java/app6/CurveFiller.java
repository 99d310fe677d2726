/*
 * Copies value pairs within one buffer to mirrored positions, negating the second value of each
 * pair, and scans a table of levels to report segments to a spline interpolator. run covers the
 * indices from startIndex up to endIndex, using the stride, row step and wrap length set at
 * construction, and reads and writes the same buffer. fillSegments uses only the static settings
 * of SplineInterpolator and the values in TableLookup.
 */
package app6;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve13.Buffer2;
import app.curve15.RenderTask;
import app.curve17.SampleBuffer;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;

public class CurveFiller implements Runnable {
	private static String[] cachedNames;
	public final SampleBuffer source;
	public final long startIndex;
	public final long endIndex;
	public final long stride;
	public final long rowCount;
	public final long columnStep;
	public final long wrapLength;
	public final Buffer2 buffer;

	public CurveFiller(final SampleBuffer input, final long startIndex, final long endIndex, final long stride,
			final long rowCount, final long columnStep, final long wrapLength, final Buffer2 buffer) {
		this.source = input;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.stride = stride;
		this.rowCount = rowCount;
		this.columnStep = columnStep;
		this.wrapLength = wrapLength;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		for (long i = startIndex; i < endIndex; ++i) {
			// Index i maps to (length - i) mod length, so with length 8 index 0 stays at 0 and
			// index 3 goes to 5 before scaling by stride.
			final long mirroredBase = (SampleBuffer.length(source) - i) % SampleBuffer.length(source) * stride;
			final long sourceBase = i * stride;
			// Row 0 is never copied, and row r is written to row segmentCount - r.
			for (long row = 1; row < rowCount; ++row) {
				final long mirroredRow = (SampleBuffer.segmentCount(source) - row) * columnStep;
				final long rowOffset = row * columnStep;
				final long target = mirroredBase + mirroredRow;
				for (long column = 0; column < SampleBuffer.sampleCount(source); ++column) {
					final long offset = 2 * column;
					// With wrapLength 8, column 0 gives remaining 8 and lands on offsets 0 and 1,
					// while column 1 lands on 6 and 7, so pairs reverse order and pair 0 keeps its
					// place.
					final long remaining = wrapLength - offset;
					final long sourceIndex = sourceBase + rowOffset + offset;
					// copy the value pair to its mirrored position, negating the second value
					buffer.set(target + remaining % wrapLength, buffer.get(sourceIndex));
					buffer.set(target + (remaining + 1) % wrapLength, -(buffer.get(sourceIndex + 1)));
				}
			}
		}
	}

	public void fillSegments(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan
		// below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lowerLevel = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				lowerLevel = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the following values stay below the base level
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// With tolerance 3 and start 4, the fixed-width segment covers entries 4 to 6, and
				// its last entry supplies the lower level.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < limit) {
					lowerLevel = TableLookup.values[end];
				}
			}
			boolean below = false;
			// a segment ending past the buffer is not reported
			if (end < limit) {
				// SURFACE keeps the upper level, OCEAN_FLOOR takes the lower one, and any other
				// kind takes their midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						level = 0.5 * (lowerLevel + level);
					} else {
						level = lowerLevel;
					}
				}
				// Only in PARTIAL mode, when the start entry lies below the first table value, is
				// a segment reported as a range; otherwise that mode reports a single value.
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.report(task, level, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), level, 0.0);
				}
			}
			// The start advances when a segment was reported as a range, and the loop exits once
			// start passes the last index; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || below) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}

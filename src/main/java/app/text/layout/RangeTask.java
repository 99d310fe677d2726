/*
 * Copies a span of positions from one ByteSink to another when run, and separately walks
 * TableLookup.values in ranges in simplify. Each range yields one value from the table and
 * SplineInterpolator's static scale, mode and kind. The range is then passed to
 * SplineInterpolator.fill, or the value to report.
 */
package app.text.layout;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.ByteSink;

public final class RangeTask implements Runnable {

	private static String[] labels;
	public final long startIndex;
	public final long endIndex;
	public final ByteSink output;
	public final long outputOffset;
	public final ByteSink input;
	public final long inputOffset;

	public RangeTask(long start, long end, ByteSink out, long outOffset, ByteSink in, long inOffset) {
		startIndex = start;
		endIndex = end;
		output = out;
		outputOffset = outOffset;
		input = in;
		inputOffset = inOffset;
	}

	@Override
	public void run() {
		// The end index is exclusive, so nothing is copied when start is not below end; start 2,
		// end 5, input offset 10 reads 12 to 14 and writes 2 to 4.
		for (long i = startIndex; i < endIndex; i++) {
			output.write(outputOffset + i, input.read(inputOffset + i));
		}
	}

	public void simplify(final RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to SplineInterpolator.create and skips the table walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int length = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.start();
		while (true) {
			double bufferA = 0.0;
			double bufferB;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				bufferA = first - SplineInterpolator.scale * 0.001;
				int j = index;
				// advance over the following entries that stay below the first table value
				while (j < length - 1 && TableLookup.values[j + 1] < first) {
					j++;
				}
				bufferB = first;
				end = j;
			} else {
				// With mode NONE a range covers at least one entry; if toIndex returns 4 and index
				// is 0, end is 3.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - 1;
				bufferB = TableLookup.values[index];
				if (end < length) {
					bufferA = TableLookup.values[end];
				}
			}

			int next;
			if (end >= length) {
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
			} else {
				// SURFACE keeps bufferB, STEP takes bufferA, and any other kind uses the midpoint
				// of the two.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.STEP) {
						bufferB = 0.5 * (bufferA + bufferB);
					} else {
						bufferB = bufferA;
					}
				}

				boolean below = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.fill(task, bufferB, index, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), bufferB, 0.0);
				}
				// a handled range moves index past it; otherwise index moves on by one entry
				next = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : index + 1;
			}

			index = next;
			// The walk stops once next passes the last table index.
			if (next > length - 1) {
				return;
			}
		}
	}

}

package app.curve11;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class PathSegmentRenderer {

	private final int x, y, z;
 
	public PathSegmentRenderer(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of exactly zero hands the whole render to create, and nothing below runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double base = TableLookup.values[0];

		Profiler.start();

		do {
			double low = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001, so a tolerance of 5 with base 2.0 gives low 1.995.
				low = base - (SplineInterpolator.tolerance * 0.001);
				end = start;
				// The scan stops at limit - 1, so end + 1 never reads past the buffer limit.
				while (end < limit - 1 && TableLookup.values[end + 1] < base) {
					end++;
				}
				value = base;
			} else {
				// This makes a fixed window of round(tolerance) entries; a tolerance of 4 from
				// start 8 gives end 11.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A window running past limit leaves low at 0.0, and nothing is emitted for it.
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}

			boolean matched = false;

			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					// SURFACE keeps value, OCEAN_FLOOR takes low, and any other kind averages the
					// two.
					value = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (low + value) : low;
				}

				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;

				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.emitSegment(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}

			// other phases move on past a matched segment; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}

}

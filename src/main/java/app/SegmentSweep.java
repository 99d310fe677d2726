/*
 * Walks the shared value table in segments from index 0 up to the buffer limit, resolving each
 * segment either by filling a whole range or by applying one level to the current task. With a
 * mode set, a segment runs while later values stay below the first table value; with no mode,
 * segments have a fixed width taken from the tolerance.
 */
package app;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.SweepEvent;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentSweep {
	private static String[] pageNames;
	/**
	 * Holds case number 1 to 5 for each SweepEvent ordinal, filled in the static block below.
	 */
	public static final int[] $SwitchMap$app$search2$SweepEvent;

	static {
		$SwitchMap$app$search2$SweepEvent = new int[SweepEvent.values().length];
		// each entry is guarded in case the constant is missing at runtime
		try {
			$SwitchMap$app$search2$SweepEvent[SweepEvent.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$search2$SweepEvent[SweepEvent.LINE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$search2$SweepEvent[SweepEvent.CURVE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$search2$SweepEvent[SweepEvent.GAP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$search2$SweepEvent[SweepEvent.END.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}

	public void interpolateRange(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the sweep and passes the whole task to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int segment = 0;
		// read buffer limit
		int n = RenderTask.getBufferLimit();
		double key = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double residual = 0.0;
			int end;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The residual sits just under the key, e.g. key 10 and tolerance 5 give 9.995.
				residual = key - (SplineInterpolator.tolerance * 0.001);
				end = segment;
				// extend the run while the following values stay below the key
				while (end < n - 1 && TableLookup.values[end + 1] < key) {
					++end;
				}
				level = key;
			} else {
				// The width is floor(tolerance) but at least 1, e.g. tolerance 3.7 at segment 4
				// gives end 6, and tolerance 0.5 gives end equal to segment.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + segment - 1;
				level = TableLookup.values[segment];
				if (end < n) {
					residual = TableLookup.values[end];
				}
			}
			int next;
			if (end >= n) {
				// end of buffer
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : segment;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) level = residual;
					else level = 0.5 * (residual + level);
				}
				boolean rising = SplineInterpolator.mode == Phase.RISING
						&& TableLookup.values[segment] < key;
				if (SplineInterpolator.mode == Phase.NONE || rising) {
					//interpolate
					SplineInterpolator.fillRange(task, level, segment, end);
					next = end + 1;
				} else {
					// A segment that is not filled gets one value and the sweep advances a single
					// index.
					SplineInterpolator.applyValue(RenderTask.current(), level, 0.0);
					next = segment + 1;
				}
			}
			segment = next;
			if (segment > n - 1) {
				return;
			}
		}
	}

}

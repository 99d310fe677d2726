/*
 * Walks TableLookup.values up to the task's buffer limit, cutting it into ranges and handing one
 * value per range to SplineInterpolator. The scale, mode and kind it reads are shared static state
 * on SplineInterpolator, and a zero scale makes a call only set things up. It also holds
 * ordinal-to-case tables for two enums.
 */
package app.render6;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve20.types.SampleType;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import curve25.SampleState;

public class CurveSampler3 {

	private static String[] labels;
	/**
	 * Each table maps an enum constant's ordinal to a case number counting from 1; a constant
	 * absent at runtime leaves its slot 0.
	 */
	public static final int[] $SwitchMap$curve25$SampleState;
	public static final int[] $SwitchMap$curve20$types$SampleType;

	static {
		$SwitchMap$curve20$types$SampleType = new int[SampleType.values().length];
		try {
			$SwitchMap$curve20$types$SampleType[SampleType.ALPHA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$curve20$types$SampleType[SampleType.BETA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		$SwitchMap$curve25$SampleState = new int[SampleState.values().length];
		try {
			$SwitchMap$curve25$SampleState[SampleState.ALPHA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$curve25$SampleState[SampleState.BETA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$curve25$SampleState[SampleState.GAMMA.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$curve25$SampleState[SampleState.DELTA.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$curve25$SampleState[SampleState.EPSILON.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
	}

	public void sample(RenderTask task, CurveFitter2 fitter) {
		// no scale yet: set it up and stop here
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Threshold modes grow the range while later entries stay below values[0], and
				// lower sits scale*0.001 under it, so threshold 2.0 and scale 500 give lower 1.5.
				lower = threshold - SplineInterpolator.scale * 0.001D;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				// The range covers floor(scale) entries but at least one, so scale 3.7 from start
				// 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// A range ending at or past limit reports nothing, yet start still moves on.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.NORMAL) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than NORMAL and OCEAN_FLOOR report the midpoint of lower and
						// value.
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}
				// Under PARTIAL the range is reported only if its first entry is below the
				// threshold; otherwise a single value with 0.0 goes out.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.current(), value, 0.0D);
				}
			}
			// move past the sampled range; otherwise start moves on by one entry
			int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			// Stops once the next start would pass the last entry.
			if (next > limit - 1) {
				return;
			}
			start = next;
		}
	}

}

package app.curve6;

import base.lib.core.Profiler;
import base.lib.core.config.Mode;
import base.lib.core.config.Phase;
import base.lib.core.math.MathUtil;

import app.curve3.TableLookup;

import geom.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplineException extends RuntimeException {
	private static String[] labels;

	public SplineException(String message) {
		super(message);
	}

	/**
	 * Walks the lookup table in ranges and hands each range to the
	 * interpolator; without a scale the interpolator is created instead.
	 */
	public void sample(RenderTask task, Bounds2 bounds) {
		// A zero scale means there is nothing to sample with, so the interpolator is created and
		// no range is walked.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		// The first entry stays the threshold for every range.
		double first = TableLookup.buffer[0];
		Profiler.mark();

		do {
			double previous = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The value just below the first entry; first 10 with scale 2 gives 9.998.
				previous = first - SplineInterpolator.scale * 0.001D;
				end = start;
				// extend the range while the next entry stays below the first one
				while (end < count - 1 && TableLookup.buffer[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// A fixed-width range of floor(scale) entries; scale 4.7 at start 8 gives end 11.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.buffer[start];
				if (end < count) {
					previous = TableLookup.buffer[end];
				}
			}

			boolean matched = false;
			// A range running past the table end is skipped, so the last partial block is never
			// applied.
			if (end < count) {
				if (SplineInterpolator.kind != Mode.NONE) {
					if (SplineInterpolator.kind != Mode.CHUNK) {
						// Every kind except NONE and CHUNK uses the midpoint of previous and
						// value.
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}
				matched = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.buffer[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
				}
			}

			// advance past the range when it was consumed; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}
}

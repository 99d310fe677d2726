package app.aim;

import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import io.netty.handler.codec.EncoderException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class StreamEncodeException extends EncoderException {

	public StreamEncodeException(Throwable cause) {
		super(cause);
	}

	/**
	 * Walks the value table from the first entry, resolving a value and an index
	 * for each step and handing them to the interpolator until the index passes
	 * the task's buffer limit.
	 */
	public void decodeBlocks(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips the table walk entirely and emits the task directly.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double other = 0.0;
			double value;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				other = target - SplineInterpolator.scale * 0.001;
				index = start;
				// Scans forward to the last entry before the first one not below the target,
				// stopping one short of the limit so index + 1 stays in range.
				while (index < count - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
			} else {
				// Steps a window of floor(scale) entries from start; with scale 3 and start 5 the
				// index is 7.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (index < count) {
					other = TableLookup.values[index];
				}
			}

			boolean partial = false;
			if (index < count) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
						// Every filter other than SURFACE and OCEAN_FLOOR averages the two values;
						// with 2 and 4 that gives 3.
						value = 0.5 * (other + value);
					} else {
						value = other;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.report(task, value, start, index);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// Outside of NONE mode the start only advances past index once a partial match was
			// reported; otherwise it moves on by one
			int next = SplineInterpolator.mode != Phase.NONE && !partial ? start + 1 : index + 1;
			start = next;
			// The walk ends once start passes the last valid index, count - 1.
			if (next > count - 1) {
				return;
			}
		}
	}
}

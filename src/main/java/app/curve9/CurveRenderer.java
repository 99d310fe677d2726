/*
 * Executing the task writes the sink's target through that target's own writer. Driving it walks
 * the sample table in windows, choosing a value for each window and passing it to the interpolator
 * until the window start passes the buffer limit.
 */
package app.curve9;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.NamedTask;

import app.search2.TextSink;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer extends NamedTask {

	private static String[] stringTable;
	public final TextSink context;

	public CurveRenderer(TextSink context, String name, Object... args) {
		super(name, args);
		this.context = context;
	}

	@Override
	public void execute() {
		context.target.writer.write(context.target);
	}

	@Override
	public void drive(RenderTask task, CurveFitter2 curveFitter) {
		// Without a tolerance the interpolator is set up and nothing is rendered yet
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double value = 0.0;
			double middle;
			int pos;
			int end;
			if (SplineInterpolator.phase != Phase.NONE) {
				value = first - SplineInterpolator.tolerance * 0.001;
				// Skip ahead while the following sample is still below the first one
				pos = start;
				while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
					pos++;
				}
				middle = first;
				end = pos;
			} else {
				// The window spans the tolerance truncated to an int, at least 1 entry: tolerance
				// 3 with start 4 gives end 6.
				pos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				middle = TableLookup.values[start];
				end = pos;
				if (pos < limit) {
					value = TableLookup.values[pos];
				}
			}
			boolean advance;
			// A window reaching past the limit is not applied, but start still moves on.
			if (end >= limit) {
				advance = false;
			} else {
				// FIRST keeps middle as is, LAST takes the window's end value, and any other mode
				// averages the two.
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.LAST) {
						middle = 0.5 * (value + middle);
					} else {
						middle = value;
					}
				}
				// Only a PARTIAL phase whose start sample lies below the first sample applies a
				// whole range.
				advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, middle, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getCurrent(), middle, 0.0);
				}
			}
			// The window moves past the processed range in these cases; otherwise start moves on by
			// one entry
			if (SplineInterpolator.phase == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// Stops once start passes the last index, limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

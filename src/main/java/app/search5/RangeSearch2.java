package app.search5;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;

/**
 * Walks the sample table in consecutive ranges and reports a value for each range
 * to {@link SplineInterpolator}.
 */
public
class
RangeSearch2
{
	/**
	 * Splits the samples of {@link TableLookup#values}, starting at index 0, into ranges and
	 * reports each range. When no depth is set, the interpolator is created instead.
	 *
	 * @param task the task passed on to the interpolator
	 * @param fitter not used
	 */
	public
	void
	scanRange(RenderTask task, CurveFitter2 fitter)
	{
		if (SplineInterpolator.depth == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Every range is compared against the first sample, which is read once and never updated.
		final double first = TableLookup.values[0];

		Profiler.start();

		while (true) {
			double min = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// extend the range while the following samples stay below the first one
				min = first - SplineInterpolator.depth * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// range of fixed length given by the depth
				end = Math.max(MathUtil.toIndex(SplineInterpolator.depth), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					min = TableLookup.values[end];
				}
			}

			boolean below = false;
			// A range ending at or past limit is not reported, but a fixed range still moves start
			// past it.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind != Mode.LAST) {
						// Takes the midpoint, e.g. min 4.8 and value 5.0 give 4.9.
						value = 0.5 * (min + value);
					} else {
						value = min;
					}
				}
				// At index 0 this is always false, since values[0] equals first.
				below = SplineInterpolator.mode == Phase.THRESHOLD
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || below) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// a reported range moves the start past its end; otherwise start moves on by one entry
			final int next;
			if (SplineInterpolator.mode == Phase.FIXED || below) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// The scan ends once start passes the last usable index, limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

/*
 * Walks the shared TableLookup.values table in segments up to the render buffer limit, picks a
 * representative value for each segment, and then either draws that range on the task or reports
 * the value. Segment bounds come from SplineInterpolator's tolerance and mode. A zero tolerance
 * hands the whole job to SplineInterpolator.create instead.
 */
package app.curve17;

import base.kit.core.Profiler;
import base.kit.core.settings.Mode;
import base.kit.core.settings.Phase;
import base.kit.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Dispatch {
	
	public Dispatch() {}
	
	private static String[] cachedNames;

	public void insertSorted(RenderTask task, CurveFitter2 fitter)
	{
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double baseline = TableLookup.values[0];
		Profiler.mark();
		while (true)
		{
			double lower = 0.0D;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// Baseline stays values[0] on every pass, so lower is fixed: a baseline of 10 with
				// tolerance 50 gives 9.95.
				lower = baseline - SplineInterpolator.tolerance * 0.001D;
				int index = start;
				// advance while the following value stays below the first one
				while ((index < limit - 1) && (TableLookup.values[(index + 1)] < baseline))
				{
					index++;
				}
				value = baseline;
				end = index;
			}
			else
			{
				// A segment covers at least one entry: a count of 3 from start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit)
				{
					lower = TableLookup.values[end];
				}
			}
			boolean rising = false;
			// A segment whose end reaches limit is neither drawn nor reported, but start still
			// advances.
			if (end < limit)
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.LOWER)
					{
						// Midpoint case: lower 9.95 and value 10 give 9.975.
						value = 0.5D * (lower + value);
					}
					else
					{
						value = lower;
					}
				}
				rising = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[start] < baseline);
				if ((SplineInterpolator.mode == Phase.NONE) || rising)
				{
					SplineInterpolator.drawRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
				}
			}
			int next;
			// A drawn range moves start past end; otherwise start moves on by one entry.
			if ((SplineInterpolator.mode == Phase.NONE) || rising)
			{
				next = end + 1;
			}
			else
			{
				next = start + 1;
			}
			start = next;
			if (start > limit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Walks the shared sample table up to the task's buffer limit and emits either ranges or single
 * values, depending on the interpolator's shared phase and mode. Each pass picks a start index, a
 * candidate value and an end index, may blend the value with a previous sample, then emits and
 * moves begin.
 */
package app.search4;

import lib.engine.base.Profiler;
import lib.engine.base.numeric.MathUtil;
import lib.engine.base.state.Mode;
import lib.engine.base.state.Phase;

import app.Marker;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class RangeSearcher implements Marker {
	
	private static String[] names;

	public void sample(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance is only reported, and no sampling runs.
		if (SplineInterpolator.tolerance == 0D)
		{
			SplineInterpolator.report(this, task);
			return;
		}
		
		int begin = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.start();
		
		while (true)
		{
			double previous = 0D;
			int index;
			double value;
			int end;
			
			if (SplineInterpolator.phase != Phase.INDEXED)
			{
				// Outside the indexed phase, previous sits a thousandth of the tolerance below
				// first, so a tolerance of 2 gives first minus 0.002.
				previous = first - SplineInterpolator.tolerance * 0.001;
				index = begin;
				// skip the entries that lie before the first sample
				while (index < limit - 1 && TableLookup.values[index + 1] < first)
				{
					index++;
				}
				value = first;
				end = index;
			}
			else
			{
				// In the indexed phase the tolerance sets a window of at least one entry; if it
				// converts to 3 and begin is 4, index is 6.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + begin - 1;
				value = TableLookup.values[begin];
				end = index;
				if (index < limit)
				{
					previous = TableLookup.values[index];
				}
			}
			
			boolean advance;
			if (end >= limit)
			{
				// Past the limit, only the indexed phase jumps begin beyond end.
				advance = SplineInterpolator.phase == Phase.INDEXED;
			}
			else
			{
				// blend with the previous sample unless the current one is used as is
				if (SplineInterpolator.mode != Mode.CURRENT)
				{
					if (SplineInterpolator.mode != Mode.PREVIOUS)
						value = 0.5 * (previous + value);
					else
						value = previous;
				}
				
				boolean ahead = SplineInterpolator.phase == Phase.FORWARD && TableLookup.values[begin] < first;
				if (SplineInterpolator.phase == Phase.INDEXED || ahead)
				{
					SplineInterpolator.emitRange(task, value, begin, end);
					advance = true;
				}
				else
				{
					SplineInterpolator.emitValue(RenderTask.current(), value, 0D);
					advance = false;
				}
			}
			
			if (advance)
				begin = end + 1;
			else
				begin++;
			// Stops once begin passes the last buffer index.
			if (begin > limit - 1)
				return;
		}
	}
}

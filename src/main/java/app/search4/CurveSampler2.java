/*
 * Splits the shared TableLookup.values buffer into runs from index 0 up to RenderTask's buffer
 * limit and emits one value per run through SplineInterpolator. The static mode decides how far
 * each run reaches, and valueMode decides which value is emitted.
 */
package app.search4;

import lib.core.common.Profiler;
import lib.core.common.math.MathUtil;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler2
{
	public void sampleSegment(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale skips sampling and delegates to create instead.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The reference value is read once and stays fixed for every run, so the table must hold
		// at least one entry.
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true)
		{
			double other = 0.0;
			int scan;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				other = first - SplineInterpolator.scale * 0.001;
				scan = start;

				// extend the run while the next sample stays below the first one
				while (scan < limit - 1 && TableLookup.values[scan + 1] < first)
				{
					scan++;
				}

				value = first;
				end = scan;
			}
			else
			{
				// fixed-width run derived from the scale
				scan = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				// With scale 3.7 and start 4, floor gives 3, so the run ends at index 6.
				value = TableLookup.values[start];
				end = scan;

				// Past the limit, other stays 0.0, which is harmless because nothing is emitted
				// then.
				if (scan < limit)
				{
					other = TableLookup.values[scan];
				}
			}

			if (end >= limit)
			{
				scan = 0;
			}
			else
			{
				if (SplineInterpolator.valueMode != Mode.START)
				{
					if (SplineInterpolator.valueMode == Mode.END)
					{
						value = other;
					}
					else
					{
						value = 0.5 * (other + value);
					}
				}

				// From here scan is only a flag, set to 1 when a bounded run starts below the
				// reference.
				if (SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first)
				{
					scan = 1;
				}
				else
				{
					scan = 0;
				}

				if (SplineInterpolator.mode == Phase.NONE || scan != 0)
				{
					SplineInterpolator.emit(task, value, start, end);
				}
				else
				{
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
				}
			}

			int next;

			// The loop moves past the run in NONE mode or when the flag is set. Otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || scan != 0)
			{
				next = end + 1;
			}
			else
			{
				next = start + 1;
			}

			start = next;

			// Sampling stops once the next start passes the last valid index.
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Steps through TableLookup.yVals in windows bounded by the render task's buffer limit and reports
 * a value per window to SplineInterpolator, steered by its static tolerance, mode and kind. A zero
 * tolerance skips the walk and hands the whole task to SplineInterpolator.create. Source and tag
 * are plain holders.
 */
package app.render6;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler
{
	private TypeDescriptor source;
	private Object tag;
	private static String[] stageLabels;

	public CurveSampler (TypeDescriptor newSource, Object newTag)
	{
		source = newSource;
		tag = newTag;
	}

	public TypeDescriptor getSource ()
	{
		return source;
	}

	public void setSource (TypeDescriptor newSource)
	{
		{
			source = newSource;
		}
	}

	public Object getTag ()
	{
		return tag;
	}

	public void setTag (Object newTag)
	{
		{
			tag = newTag;
		}
	}

	public void interpolate (RenderTask task, CurveFitter2 fitter)
	{
		boolean noTolerance = !(SplineInterpolator. tolerance!= 0.0D);
		if (noTolerance)
		{
			// without a tolerance the whole task is handed over at once
			SplineInterpolator.create (this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit ();
		double first = TableLookup.yVals[0];
		Profiler.begin ();
		while (true)
		{
			double lower = 0.0D;
			int end;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// Outside NONE mode the window grows while following entries stay below the first
				// entry, and lower sits tolerance thousandths below it.
				lower = first - SplineInterpolator. tolerance * 0.001D;
				end = start;
				// skip ahead while the table stays below the first sample
				while (end < limit - 1 && TableLookup.yVals[end + 1] < first)
				{
					end++;
				}
				value = first;
				last = end;
			}
			else
			{
				// Fixed width of floor(tolerance) entries, at least one: tolerance 3 at start 0
				// gives end 2, value yVals[0], lower yVals[2].
				end = Math.max(MathUtil.floor (SplineInterpolator. tolerance), 1) + start - 1;
				value = TableLookup.yVals[start];
				last = end;
				if (end < limit)
				{
					lower = TableLookup.yVals[end];
				}
			}

			boolean advance;
			// A window reaching the limit emits nothing.
			if (last >= limit)
			{
				advance = false;
			}
			else
			{
				// MINIMUM keeps value, LOWER takes lower, other kinds average them: 4 and 2 give
				// 3.
				if (SplineInterpolator.kind != Mode.MINIMUM)
				{
					if (SplineInterpolator.kind != Mode.LOWER)
					{
						value = 0.5D * (lower + value);
					}
					else
					{
						value = lower;
					}
				}
				advance = SplineInterpolator.mode == Phase.FULL && TableLookup.yVals[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.emitRange (task, value, start, last);
				}
				else
				{
					SplineInterpolator.emitValue (RenderTask.isEnabled (), value, 0.0D);
				}
			}

			int next;
			// After a range, skip past it; otherwise move one entry, so windows overlap.
			if (SplineInterpolator.mode == Phase.NONE || advance)
			{
				next = last + 1;
			}
			else
			{
				next = start + 1;
			}
			start = next;
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}

package app.curve3;

import common.engine.core.Profiler;
import common.engine.core.types.Mode;
import common.engine.core.types.Phase;
import common.engine.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveSamplingException extends RuntimeException
{
	private static String[] names;
	private static final long serialVersionUID = -2022049594558041160L;

	static
	{
		int marker = 0x4bee83a1 & 0xF3FB13A8;
	}

	public CurveSamplingException()
	{
		int marker = -1824192068;
	}

	public CurveSamplingException(String message)
	{
		super(message);
	}

	public CurveSamplingException(Throwable cause)
	{
		super(cause);
	}

	public CurveSamplingException(String message,Throwable cause)
	{
		super(message,cause);
	}

	public void interpolateCurve(RenderTask task,CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips sampling.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this,task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();
		for(;;)
		{
			double upper = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.FULL)
			{
				// Upper sits tolerance thousandths below first, e.g. first 2.0 and tolerance 50
				// give 1.95.
				upper = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// advance while the following table entries stay below the first one
				while (index < limit - 1 && TableLookup.values[index + 1] < first)
				{
					index++;
				}
				value = first;
				end = index;
			}
			else
			{
				// fixed step width taken from the tolerance
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				// Upper stays 0.0 when the span runs past the buffer.
				if (index < limit)
				{
					upper = TableLookup.values[index];
				}
			}
			// A span past the buffer applies nothing and clears index.
			if (end >= limit)
			{
				index = 0;
			}
			else
			{
				if (SplineInterpolator.kind != Mode.NONE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						// Midpoint of the span bounds, e.g. 1.95 and 2.0 give 1.975.
						value = 0.5 * (upper + value);
					}
					else
					{
						value = upper;
					}
				}
				// Index is reused as a flag: 1 selects a per-span sample.
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first)
				{
					index = 1;
				}
				else
				{
					index = 0;
				}
				if (SplineInterpolator.mode == Phase.FULL || index != 0)
				{
					SplineInterpolator.applySample(task,value,start,end);
				}
				else
				{
					SplineInterpolator.applyValue(RenderTask.getCurrent(),value,0.0);
				}
			}
			int next;
			// Start advances past the span after a span sample; otherwise start moves on by one
			// entry.
			if (SplineInterpolator.mode == Phase.FULL || index != 0)
			{
				next = end + 1;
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

/*
 * Walks the table values up to the task's buffer limit in windows and emits one result per window
 * through SplineInterpolator, whose shared static step, mode and filter choose the behaviour.
 * Without a phase mode, windows have a fixed size; otherwise each window extends while later
 * values stay below the first table value.
 */
package app7;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import render3.Agent2;

import app.curve15.RenderTask;

public class ScaleView extends Agent2
{
	private static String[] strings;
	private float scale;

	public ScaleView()
	{
		super();
		this.scale = 1.0f;
	}

	public ScaleView(float scale)
	{
		super();
		this.scale = scale;
	}

	public void setScale(float scale)
	{
		this.scale = scale;
	}

	public float getScale()
	{
		return this.scale;
	}

	@Override
	public void processSamples(RenderTask task, CurveFitter2 fitter)
	{
		// A zero step means no windowing, so the whole task is emitted at once.
		if(SplineInterpolator.step == 0.0)
		{
			SplineInterpolator.emit(this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.getBufferLimit();

		// The first table value serves as the threshold for the whole loop.
		double threshold = TableLookup.values[0];

		Profiler.start();

		while(true)
		{
			int index;
			double val1 = 0.0;
			double val2;
			int last;

			if(SplineInterpolator.mode != Phase.NONE)
			{
				val1 = threshold - (SplineInterpolator.step * 0.001);
				// extend the window while the following samples stay below the threshold
				for(index = start; index < end - 1; index++)
				{
					if(!(TableLookup.values[index + 1] < threshold))
					{
						break;
					}
				}
				val2 = threshold;
				last = index;
			}
			else
			{
				// fixed-size window of "step" samples
				index = Math.max(MathUtil.round(SplineInterpolator.step), 1) + start - 1;
				val2 = TableLookup.values[start];
				last = index;
				if(index < end)
				{
					val1 = TableLookup.values[index];
				}
			}

			boolean partial = false;

			// A window whose last index reaches the buffer limit emits nothing.
			if(last < end)
			{
				if(SplineInterpolator.filter != Mode.SURFACE)
				{
					if(SplineInterpolator.filter == Mode.END)
					{
						val2 = val1;
					}
					else
					{
						// This takes the midpoint, so val1 2 and val2 4 give 3.
						val2 = 0.5 * (val1 + val2);
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;

				if(SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.emit(task, val2, start, last);
				}
				else
				{
					SplineInterpolator.emit(RenderTask.isEnabled(), val2, 0.0);
				}
			}

			int next;
			// Range emits advance past the window; otherwise start moves on by one entry.
			if(SplineInterpolator.mode == Phase.NONE || partial)
			{
				next = last + 1;
			}
			else
			{
				next = start + 1;
			}

			start = next;
			// Next is always at least start plus one, so the loop ends once it passes the final
			// index.
			if(next > end - 1)
			{
				return;
			}
		}
	}
}

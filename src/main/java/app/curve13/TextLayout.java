package app.curve13;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;
import app.curve4.LayoutAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class TextLayout extends TransformPipeline
{
	private static String[] SYMBOLS;
	public final HandlerRegistry source;

	public TextLayout(HandlerRegistry registry)
	{
		super();
		this.source = registry;
	}

	@Override
	public void build()
	{
		this.mapValues(new LayoutAction(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole task to create instead.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double next = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = first - SplineInterpolator.tolerance * 0.001;
				// skip entries that lie before the first time
				index = start;
				while (index < count - 1 && TableLookup.values[index + 1] < first)
				{
					index++;
				}
				value = first;
				end = index;
			}
			else
			{
				// Each segment spans tolerance entries from start. For example, tolerance 4 and
				// start 0 give end 3, and the next segment starts at 4.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count)
				{
					next = TableLookup.values[index];
				}
			}
			boolean advance;
			// A segment running past the buffer limit is not emitted, so a short tail at the end
			// produces no output.
			if (end >= count)
			{
				advance = false;
			}
			else
			{
				// pick the value of the segment: its start, its end or the midpoint
				if (SplineInterpolator.kind != Mode.START)
				{
					if (SplineInterpolator.kind != Mode.END)
					{
						value = 0.5 * (next + value);
					}
					else
					{
						value = next;
					}
				}
				// A range is emitted in PARTIAL mode only while the segment start lies before
				// first. Other modes emit a single value.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.createRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.createSingle(RenderTask.getCurrent(), value, 0.0);
				}
			}
			int nextStart;
			// In NONE mode, or after a range was emitted, the next segment starts past end.
			// Otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance)
			{
				nextStart = end + 1;
			}
			else
			{
				nextStart = start + 1;
			}
			start = nextStart;
			if (nextStart > count - 1)
			{
				return;
			}
		}
	}
}

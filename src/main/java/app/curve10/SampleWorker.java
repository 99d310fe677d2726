/*
 * Steps through a shared value table to place rendered points, and also works as a Runnable over a
 * range of frame indices. processSamples reads the static tolerance, mode and anchor settings on
 * SplineInterpolator. It moves a base index through TableLookup.values, picks a span end by index
 * offset or by time, sets a value within that span, and passes it to render or renderAt.
 */
package app.curve10;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.maths.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app7.AudioBuffer;

public class SampleWorker implements Runnable 
{	
	private static String labels[];

	public final AudioBuffer source;
	
	public final int startIndex;
	
	public final int endIndex;
	
	public final float[] buffer;

	public SampleWorker(final AudioBuffer source, final int startIndex, final int endIndex, final float[] buffer)
	{
		// -- Store inputs
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.buffer = buffer;
	}

	@Override
	public void run()
	{			
		// The range is half-open, so endIndex itself is skipped and equal bounds do nothing.
		for (int index = startIndex; index < endIndex; index++)
		{
			// write the value to a buffer
			AudioBuffer.lock(source).write(buffer, index * AudioBuffer.frameSize(source));
		}
	}

	public void processSamples(final RenderTask task, final CurveFitter2 fitter) 
	{
		// A zero tolerance hands all the work to create, and the table walk below is skipped.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		final int count = RenderTask.getCount();
		
		// firstValue is read once, so time mode always measures against the first table entry.
		final double firstValue = TableLookup.values[0];
		
		Profiler.start();
		
		int base = 0;
		
		while (true)
		{
			double endValue = 0.0;
			
			int index;
			
			double value;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// the tolerance is a time offset here
				endValue = firstValue - SplineInterpolator.tolerance * 0.001;
				
				index = base;
				
				// The scan stops at count minus two, so index plus one stays inside the table.
				while (index < count - 1 && TableLookup.values[index + 1] < firstValue)
				{
					index++;
				}
				
				value = firstValue;
			}
			else
			{
				// the tolerance is an index offset here
				index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + base - 1;
				
				value = TableLookup.values[base];
				
				if (index < count)
				{
					endValue = TableLookup.values[index];
				}
			}
			
			boolean advance = false;
			
			if (index < count)
			{
				// align the value to the start, the end or the middle of the span
				if (SplineInterpolator.anchor != Mode.START)
				{
					if (SplineInterpolator.anchor != Mode.END)
					{
						value = 0.5 * (endValue + value);
					}
					else
					{
						value = endValue;
					}
				}
				
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[base] < firstValue;
				
				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.render(task, value, base, index);
				}
				else
				{
					SplineInterpolator.renderAt(RenderTask.getCurrent(), value, 0.0);
				}
			}
			
			// After a rendered span the next one starts past index. Otherwise base moves by only
			// one.
			final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? index + 1 : base + 1;
			
			base = next;
			
			// With count 1, next is at least 1, so the loop ends after one pass.
			if (next > count - 1)
			{
				return;
			}
		}
	}
}

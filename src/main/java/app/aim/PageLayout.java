package app.aim;

import shared.engine.common.Profiler;
import shared.engine.common.mode.Mode;
import shared.engine.common.mode.Phase;
import shared.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.IntArrayTag;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.render6.Converter;

/**
 * Converts {@link IntArrayTag}s and lays out the values of the {@link TableLookup}
 * on a {@link RenderTask}.
 */
public class PageLayout implements Converter
{
	private static String[] names;
	
	
	/**
	 * Creates a new PageLayout.
	 */
	public PageLayout()
	{}
	

	/**
	 * Reads the array of integer values from the tag.
	 */
	public int[] readValues(IntArrayTag tag)
	{
		return tag.getData();
	}

	
	/**
	 * Creates a {@link IntArrayTag}.
	 * @param values the int values to initialise the tag with.
	 */
	public IntArrayTag createSegment(String name, int[] values)
	{
		return new IntArrayTag(name, values);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractValue createNode(String name, Object arg)
	{
		// arg must be an int array, or the cast throws ClassCastException.
		return createSegment(name, (int[])arg);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object wrapNode(AbstractValue tag)
	{
		// Only IntArrayTag instances may be passed here, since the cast fails for any other value.
		return readValues((IntArrayTag)tag);
	}
	
	
	/** 
	 * Lays out the table values over a task.
	 * 
	 * @param task the task to lay out.
	 * @param fitter not used.
	 */
	public void layout(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole layout to the interpolator instead of segmenting here.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// TableLookup.values must hold at least one entry, or this read throws
		// ArrayIndexOutOfBoundsException.
		double first = TableLookup.values[0];
		Profiler.start();

		while (true)
		{
			double next = 0.0;
			double value;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = first - SplineInterpolator.tolerance * 0.001;
				// move on while the following bound still lies below the first one:
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				value = first;
			}
			else
			{
				// Segment width is the floored tolerance, so a tolerance of 4.7 at start 0 gives
				// end 3, a segment of four values.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit)
					next = TableLookup.values[end];
			}
			
			boolean advance;
			// A segment running past the buffer limit emits nothing and leaves advance false.
			if (end >= limit)
			{
				advance = false;
			}
			else
			{
				// START keeps the segment's own value, END takes next, and any other mode blends
				// the two midway, so 2 and 4 give 3.
				if (SplineInterpolator.blendMode != Mode.START)
				{
					if (SplineInterpolator.blendMode == Mode.END)
						value = next;
					
					else
						value = 0.5 * (next + value);
				}
				
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.emit(task, value, start, end);
				
				else
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
			}
			
			// the start moves past the segment in NONE mode or after a partial hit:; otherwise
			// start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance)
				start = end + 1;
			else
				start++;
			
			if (start > limit - 1)
				return;
		}
	}
}

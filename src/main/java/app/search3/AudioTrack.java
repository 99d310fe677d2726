package app.search3;

import lib.runtime.core.types.Mode;
import lib.runtime.core.types.Phase;
import lib.runtime.core.math.MathUtil;
import lib.runtime.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve21.ValueReceiver;

public class AudioTrack extends AbstractTrack implements ValueReceiver
{	private static String[] labels = null;
	private String label = null;
	private short priority = 0;
	
	/********************************************************************************
	 * Default constructor.
	 * 
	 */
	public AudioTrack()
	{
	}
	
	/********************************************************************************
	 * Get the name of the track label.
	 * @return
	 * 
	 */
	@Override
	public String getLabel()
	{	return label;
	}
	
	/********************************************************************************
	 * Get the priority of the track.
	 * @return
	 * 
	 */
	@Override
	public short getPriority()
	{	return priority;
	}
	
	/********************************************************************************
	 * Receive the label for the target.
	 * @param text
	 * 
	 */
	@Override
	public void receiveText(String text)
	{	label = text;
	}
	
	/********************************************************************************
	 * Receive the priority for the target.
	 * @param value
	 * 
	 */
	@Override
	public void receiveShort(short value)
	{	priority = value;
	}

	/********************************************************************************
	 * Walks the lookup table window by window and hands each window to the
	 * interpolator.
	 * @param task
	 * @param fitter
	 * 
	 */
	@Override
	public void process(RenderTask task, CurveFitter2 fitter)
	{	if (SplineInterpolator.tolerance == 0.0)
		{	SplineInterpolator.create(this, task);
			// A zero tolerance hands the whole track to the interpolator in one call, with no
			// windowing.
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		// first is read once and never updated inside the loop, so every time window is measured
		// from this entry.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{	double low = 0.0;
			int end;
			double value;
			int last;
			if (SplineInterpolator.kind != Phase.COUNT)
			{	// the tolerance is a time span in milliseconds
				// The factor 0.001 scales milliseconds to the table's units, e.g. a tolerance of
				// 500 gives low = first - 0.5.
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first)
				{	end++;
				}
				value = first;
				last = end;
			}
			else
			{	// the tolerance is a number of entries
				// The window holds floor(tolerance) entries from start, e.g. tolerance 4.7 and
				// start 10 give end 13.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				// low is only read inside the buffer; beyond it low stays 0.0, but then last >=
				// count and the window is skipped.
				if (end < count)
				{	low = TableLookup.values[end];
				}
			}
			boolean advance;
			// A window reaching past the buffer limit is not interpolated.
			if (last >= count)
			{	advance = false;
			}
			else
			{	if (SplineInterpolator.mode != Mode.START)
				{	if (SplineInterpolator.mode != Mode.END)
					{	value = 0.5 * (low + value);
					}
					else
					{	value = low;
					}
				}
				// advance can only be true for TIME windows.
				advance = SplineInterpolator.kind == Phase.TIME && TableLookup.values[start] < first;
				if (SplineInterpolator.kind == Phase.COUNT || advance)
				{	SplineInterpolator.create(task, value, start, last);
				}
				else
				{	SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// move on to the entry after the current window
			if (SplineInterpolator.kind == Phase.COUNT || advance)
			{	start = last + 1;
			}
			else
			{
			start++;
			}
			// The walk stops once start passes the last index the buffer limit allows.
			if (start > count - 1)
			{	return;
			}
		}
	}

}

/*
 * Scans the shared TableLookup.values table in runs or fixed windows, choosing a level for each
 * and passing it to SplineInterpolator, with behaviour set by that class's static mode, kind and
 * tolerance. partition advances start until it passes RenderTask.getBufferLimit() - 1; a zero
 * tolerance skips the scan and delegates to SplineInterpolator.create.
 */
package app4;

import engine.base.util.Profiler;
import engine.base.util.types.Mode;
import engine.base.util.types.Phase;
import engine.base.util.math.MathUtil;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve4.RequestHandler;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve12.Source;

import app.curve15.RenderTask;

import app.animation.curve.Endpoint;

public class SortState {
	
    public String title;
    public  String path;
    public String label;
    public boolean enabled, dirty;

	public int head, tail;
	public Map<String,String> attributes;
	public Endpoint root;
	
	private static String[] keys;
	{
		head = tail = -1;
	}
	
	public RequestHandler listener;
	
	public Source callback;
	
	public void partition(RenderTask task, Bounds2 bounds)
	{
		boolean wtf = SplineInterpolator.tolerance == 0;
		if (wtf)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = (16613 & ~18407), limit = RenderTask.getBufferLimit();
		// start & ~start is always 0, so control is the first table entry for the whole scan.
		double control = TableLookup.values[start & ~start];
		
		Profiler.begin();
		while (true)
		{
			double threshold = 0.0, level;
			int arraySize, end;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				threshold = control - SplineInterpolator.tolerance * 0.001;
				arraySize = start;
				
				// extend the run while the next sample stays below the control value
				while (arraySize < limit - (8449 ^ 8448) && 
					(TableLookup.values[arraySize + 1] < control))
					arraySize++;
				
				level = control;
				end = arraySize;
			}
			else
			{
				// Window mode: tolerance index 3 and start 5 give arraySize 3 + 5 - 1 = 7, a
				// window over entries 5 to 7; the max keeps at least one entry.
				arraySize = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) 
					+ start - 1;
				
				double maxWindowSize = TableLookup.values[start];
				level = maxWindowSize;
				end = arraySize;
				if (arraySize < limit)
					threshold = TableLookup.values[arraySize];
			}
			
			// A run or window reaching the limit is dropped with no report or update.
			if (end >= limit)
			{
				arraySize = 0;
			}
			else
			{
				if (SplineInterpolator.kind != Mode.DEFAULT)
				{
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
						level = threshold;
					else
						level = 0.5 * (threshold + level);
				}
				
				// arraySize is reused as a flag, 1 only in PARTIAL mode when the entry at start is
				// below control.
				arraySize = (SplineInterpolator.mode == Phase.PARTIAL
					&& TableLookup.values[start] < control) ? 1 : 0;
				
				if (SplineInterpolator.mode == Phase.NONE || arraySize != 0)
					SplineInterpolator.report(task, level, start, end);
				else
					SplineInterpolator.update(RenderTask.current(), level, 0.0);
			}
			
			// step past the handled run; otherwise start moves on by one entry
			start = (SplineInterpolator.mode == Phase.NONE || arraySize != 0) ? end + 1 : start + 1;
			if (start > limit - 1)
				return;
		}
	}


}

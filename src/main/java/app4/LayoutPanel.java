/*
 * A curve view whose layout step does nothing and whose drawing step walks the value table in
 * groups, reporting each group as a range or a point. Drawing reads the interpolator's static
 * tolerance, phase and mode, so these must be set before drawCurve runs.
 */
package app4;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import ui.view.curve.BaseView2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.cache.loader.Entity;
import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve14.Paragraph;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve20.ActionResult;

public class LayoutPanel extends BaseView2 {
	
	private static String [] labels;

	/**
	 * Creates a new instance.
	 */
	public LayoutPanel(TextStyle renderer) {
		super(renderer);
	}

	/**
	 * Always passes without placing anything.
	 */
	@Override
	public ActionResult layoutAt(BlockState state, 
			Context context, Vector3 item, 
			Entity source, BlockReader resources, 
			Paragraph location) 
	{
		return ActionResult.PASS;
	}

	@Override
	public void drawCurve(RenderTask task, 
			CurveFitter2 fitter) 
	{
		// A zero tolerance skips grouping and hands the whole task to report.
		if (SplineInterpolator.tolerance == 0.0) 
		{
			SplineInterpolator.report(this, task);
			return;
		}
		
		int leftIndex = 0;
		int limit = RenderTask.getBufferLimit();
		// Every group is compared with the first table value, which the loop reads once and never
		// changes.
		double reference = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double lower = 0.0;
			int offset;
			double value;
			int lastIndex;
			if (SplineInterpolator.phase != Phase.FIXED) 
			{
				lower = reference - SplineInterpolator.tolerance * 0.001;
				offset = leftIndex;
				// Advance over the following entries that still lie below the reference value
				while (offset < limit - 1 && TableLookup.values[offset + 1] < reference)
				{
					offset++;
				}
				value = reference;
				lastIndex = offset;
			}
			else
			{
				// A fixed number of entries forms each group
				offset = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + leftIndex - 1;
				// With tolerance 3.7 and leftIndex 4, floor gives 3, so offset is 6 and the group
				// spans entries 4 to 6; a tolerance below 1 still gives groups of one entry.
				value = TableLookup.values[leftIndex];
				lastIndex = offset;
				if (offset < limit) 
				{
					lower = TableLookup.values[offset];
				}
			}
			
			// A group reaching past the buffer limit is not reported; with limit 5 and groups of
			// 3, entries 3 and 4 are dropped.
			if (lastIndex >= limit) 
			{
				offset = 0;
			}
			else
			{
				// FIRST keeps the group's start value, LAST takes the lower bound, and any other
				// mode takes their midpoint.
				if (SplineInterpolator.mode != Mode.FIRST) 
				{
					if (SplineInterpolator.mode != Mode.LAST) 
					{
						value = 0.5 * (lower + value);
					}
					else
					{
						value = lower;
					}
				}
				
				// offset is reused here as a flag, set to 1 only when a SPAN group starts below
				// the reference.
				if (SplineInterpolator.phase == Phase.SPAN 
						&& TableLookup.values[leftIndex] < reference) 
				{
					offset = 1;
				}
				else
				{
					offset = 0;
				}
				
				if (SplineInterpolator.phase == Phase.FIXED || offset != 0) 
				{
					SplineInterpolator.reportRange(task, value, leftIndex, lastIndex);
				}
				else
				{
					SplineInterpolator.reportPoint(task.getOutput(), value, 0.0);
				}
			}
			
			int next;
			// Unflagged groups outside FIXED advance one entry; otherwise the walk jumps past the
			// group's last entry.
			if (SplineInterpolator.phase != Phase.FIXED && offset == 0) 
			{
				next = leftIndex + 1;
			}
			else
			{
				next = lastIndex + 1;
			}
			leftIndex = next;
			// The walk ends once the next start index passes the last buffered entry.
			if (next > limit - 1) 
			{
				return;
			}
		}
	}
}

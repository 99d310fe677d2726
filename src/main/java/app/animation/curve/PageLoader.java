/*
 * Implements a Stage that adjusts a short size by comparing a setting with the context component's
 * index. It also walks TableLookup.values in runs, passing each run's value to SplineInterpolator
 * either as a range on the task or as a value on the shared task. Loop behaviour depends on static
 * fields shared through SplineInterpolator and TableLookup.
 */
package app.animation.curve;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Stage;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve12.SequenceView;

import app4.Partition.RenderTask;

public class PageLoader extends Stage
{
	private static String[] tags;
	public final SequenceView source;

	public PageLoader(SequenceView view, TypeDescriptor input)
	{
		super(input);
		this.source = view;
	}

	public Integer resolveSize(Settings settings, Short size)
			throws Exception
	{
		// If the holderC setting (default 0) differs from the component index, positive sizes grow
		// by 1 and other sizes stay unchanged; if they match, the size grows by 2, so 3 becomes 5.
		if (settings.get(TypeDescriptor.holderC, 0).intValue() != settings.getContext().getComponent(Component.class).getIndex())
		{
			if (size.shortValue() > 0)
				return size.intValue() + 1;
			return size.intValue();
		}
		return size.intValue() + 2;
	}

	@Override
	public Object resolveSize(Settings settings, Object value)
			throws Exception
	{
		// Any value that is not a Short makes this cast throw ClassCastException.
		return resolveSize(settings, (Short)value);
	}

	@Override
	public void advance(RenderTask task, CurveFitter2 fitter)
	{
		// With zero tolerance, all the work goes to SplineInterpolator.create and no runs are
		// walked.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double lower = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				lower = threshold - SplineInterpolator.tolerance * 0.001D;
				// extend the run while the following entries stay below the threshold
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
					end++;
				value = threshold;
			}
			else
			{
				// run of fixed width derived from the tolerance
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				// With tolerance 4 and start 0, end is 3; tolerances below 1 still give a run of
				// one entry.
				value = TableLookup.values[start];
				if (end < limit)
					lower = TableLookup.values[end];
			}
			int next;
			if (end >= limit)
			{
				// In fixed-width mode this moves start past the limit, which ends the loop.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			}
			else
			{
				// OCEAN_FLOOR replaces the value with lower; any other non-DIRECT kind uses the
				// midpoint of lower and value.
				if (SplineInterpolator.kind != Mode.DIRECT)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						value = 0.5D * (lower + value);
					else
						value = lower;
				}
				boolean below = SplineInterpolator.mode == Phase.LIMITED && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || below)
					SplineInterpolator.applyRange(task, value, start, end);
				else
					SplineInterpolator.applyValue(RenderTask.getShared(), value, 0.0D);
				// Threshold modes advance one entry at a time, unless LIMITED found the start
				// entry below the threshold.
				next = SplineInterpolator.mode != Phase.NONE && !below ? start + 1 : end + 1;
			}
			start = next;
			if (start > limit - 1)
				return;
		}
	}
}

/*
 * Runs over a strided subset of sample rows, applying one buffer operation to each row, and walks
 * a lookup table to hand ranges or single points to the spline creator. run picks reset, write,
 * clear or flush from empty and kind, so workers sharing a stride with distinct starts cover
 * disjoint rows. render reads the static scale, mode and blend of SplineInterpolator and the
 * values of TableLookup, so those must be set before it is called.
 */
package app.render.curve;

import engine.base.common.Profiler;
import engine.base.common.types.Mode;
import engine.base.common.types.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class CurveWorker implements Runnable
{
	private static String[] labels;
	public final int     empty;
	public final int     kind;
	public final int     start;
	public final int     stride;
	public final double[][] data;
	public final boolean flag;
	public final Context context;

	/**
	 * Stores the references as given; run indexes data by sample number, so data must hold at
	 * least sampleCount(context) rows.
	 */
	public CurveWorker(final Context c, final int empty0, final int kind0, final int start0, final int stride0,
			final double[][] data0, final boolean flag0)
	{
		this.context = c;
		this.empty = empty0;
		this.kind = kind0;
		this.start = start0;
		this.stride = stride0;
		this.data = data0;
		this.flag = flag0;
	}

	@Override
	public void run()
	{
		// each worker handles every stride-th sample, beginning at start
		if (this.empty != 0)
		{
			// With empty nonzero, kind 1 resets each row and any other kind writes it with flag;
			// with empty zero, kind -1 clears each row and any other kind flushes it.
			if (this.kind == 1)
			{
				for (int i = this.start; i < Context.sampleCount(this.context); i += this.stride)
				{
					Context.getBuffer(this.context).reset(this.data[i]);
				}
			}
			else
			{
				for (int i = this.start; i < Context.sampleCount(this.context); i += this.stride)
				{
					Context.getBuffer(this.context).write(this.data[i], this.flag);
				}
			}
		}
		else if (this.kind == -1)
		{
			for (int i = this.start; i < Context.sampleCount(this.context); i += this.stride)
			{
				Context.getBuffer(this.context).clear(this.data[i]);
			}
		}
		else
		{
			for (int i = this.start; i < Context.sampleCount(this.context); i += this.stride)
			{
				Context.getBuffer(this.context).flush(this.data[i], this.flag);
			}
		}
	}

	public void render(final RenderTask task, final CurveFitter2 fitter)
	{
		// A zero scale goes to the other create overload, and nothing below runs.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int pos = 0;
		int limit = RenderTask.getBufferLimit();
		// The target is the first table value and stays fixed for the whole walk.
		double target = TableLookup.values[0];

		Profiler.begin();
		do
		{
			double low = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The low bound sits scale/1000 below the target.
				low = target - SplineInterpolator.scale * 0.001;
				end = pos;
				// advance to the last sample that still lies before the target
				while (end < limit - 1 && TableLookup.values[end + 1] < target)
				{
					end += 1;
				}
				value = target;
			}
			else
			{
				// Fixed-width segments: scale 3 at pos 0 gives end 2, and the next pass starts at
				// 3; a width under 1 is raised to 1.
				end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + pos - 1;
				value = TableLookup.values[pos];
				if (end < limit)
				{
					low = TableLookup.values[end];
				}
			}

			boolean below = false;
			// When end runs past the table no segment is created, but pos still advances, so the
			// loop ends.
			if (end < limit)
			{
				// NONE keeps value, LOW takes low, and any other blend takes their midpoint, e.g.
				// low 2 and value 4 give 3.
				if (SplineInterpolator.blend != Mode.NONE)
				{
					if (SplineInterpolator.blend != Mode.LOW)
					{
						value = 0.5 * (low + value);
					}
					else
					{
						value = low;
					}
				}

				below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[pos] < target;
				if (SplineInterpolator.mode == Phase.NONE || below)
				{
					SplineInterpolator.create(task, value, pos, end);
				}
				else
				{
					// A point not consumed as a segment goes to the current task with a zero
					// second argument.
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
				}
			}

			// the position moves past the range when a segment was consumed; otherwise pos moves on
			// by one entry
			if (SplineInterpolator.mode == Phase.NONE || below)
			{
				pos = end + 1;
			}
			else
			{
				pos++;
			}
		}
		while (pos <= limit - 1);
	}
}

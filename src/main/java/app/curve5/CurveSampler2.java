/*
 * Passes the stored Context and Vector3 to a caller-supplied function, and walks the shared
 * TableLookup.values array, sending ranges or single points to SplineInterpolator according to its
 * static tolerance, phase and mode.
 */
package app.curve5;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import java.util.Optional;
import java.util.function.BiFunction;

import app.curve3.TableLookup;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.curve17.Plugin;

public final class CurveSampler2 implements Plugin 
{
	public final Context start;
	public final Vector3 end;
	public CurveSampler2( final Context start, final Vector3 end ) 
	{
		this.start = start;
		this.end = end;
	}
	@Override
	public <T> Optional<T> applyTo( final BiFunction<Context, Vector3, T> curves ) 
	{
		// Optional.of throws NullPointerException when the function returns null, so callers get a
		// present Optional or an exception.
		return Optional.of(curves.apply(this.start, this.end));
	}
	private static String[] labels;
	public void sampleCurve( final RenderTask task, final CurveFitter2 fitter ) 
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the sampling
		// loop.
		if (SplineInterpolator.tolerance == 0.0) 
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int from = 0;
		final int count = RenderTask.getSampleCount();
		// Every pass compares against this first table entry, so an empty table fails here.
		final double first = TableLookup.values[0];
		Profiler.tick();
		while (true) 
		{
			double shifted = 0.0;
			int index;
			double value;
			int to;
			if (SplineInterpolator.phase != Phase.FIXED) 
			{
				// The tolerance is scaled by a thousandth, so a tolerance of 2.0 gives first minus
				// 0.002.
				shifted = first - SplineInterpolator.tolerance * 0.001;
				index = from;
				// extend the range over the following samples that stay below the first one
				while (index < count - 1 && TableLookup.values[index + 1] < first) 
				{
					index++;
				}
				value = first;
				to = index;
			}
			else 
			{
				// fixed-width range derived from the tolerance
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
				value = TableLookup.values[from];
				to = index;
				if (index < count) 
				{
					shifted = TableLookup.values[index];
				}
			}
			boolean split = false;
			if (to < count) 
			{
				if (SplineInterpolator.mode != Mode.RAW) 
				{
					if (SplineInterpolator.mode != Mode.SHIFTED) 
					{
						// Any mode other than RAW or SHIFTED averages, so shifted 1.0 and value
						// 3.0 give 2.0.
						value = 0.5 * (shifted + value);
					}
					else 
					{
						value = shifted;
					}
				}
				split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[from] < first;
				if (SplineInterpolator.phase == Phase.FIXED || split) 
				{
					SplineInterpolator.emitRange(task, value, from, to);
				}
				else 
				{
					SplineInterpolator.emitPoint(RenderTask.getDefault(), value, 0.0);
				}
			}
			// move past the handled range; otherwise from moves on by one entry
			if (SplineInterpolator.phase == Phase.FIXED || split) 
			{
				from = to + 1;
			}
			else
			{
				from++;
			}
			// With count 1, from reaches 1 after the first pass, so the loop ends.
			if (from > count - 1) 
			{
				return;
			}
		}
	}
}

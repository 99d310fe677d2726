package app.curve;

import engine.shared.common.Profiler;
import engine.shared.common.types.Mode;
import engine.shared.common.types.Phase;
import engine.shared.common.math.MathUtil;

import app.animation.curve.Endpoint;

import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve15.RenderTask;

public class CurveSampler5 implements RenderCallback{
	private static String tags[];


	public final Endpoint source, handler;
	public CurveSampler5(final Endpoint source, final Endpoint handler)
	{
		super();
		this.source = source;
		this.handler = handler;
	}
	@Override
	public void invoke(final Object ... args)
	{
		// The first argument, if any, is passed on as an Exception; with no arguments the handler
		// completes with null.
		Endpoint.complete(this.handler, args.length > 0x0 ? (Exception)args[0x0] : null);
	}
	public void sampleCurve(final RenderTask renderTask, final CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to create, so no table sampling runs.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, renderTask);
			return ;
		}
		int index = 0x0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0x0];
		Profiler.begin();
		// Walks the table window by window, emitting a segment or a range for each one
		while (true)
		{
			double lower = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The lower bound sits just under the first table value, e.g. tolerance 10 gives
				// first - 0.01.
				lower = first - 1E-3 * SplineInterpolator.tolerance;
				// Extends the window while the following entry is still below the first value,
				// stopping at limit - 1.
				for (last = index; last < limit - 0x1 && TableLookup.values[last + 0x1] < first; ++last) {}
				value = first;
			}
			else
			{
				// Fixed-width window derived from the tolerance
				last = Math.max(index, index + MathUtil.floor(SplineInterpolator.tolerance) - 0x1);
				value = TableLookup.values[index];
				// The window can run past the buffer limit; lower then stays 0.0 and nothing is
				// emitted for it.
				if (last < limit)
				{
					lower = TableLookup.values[last];
				}
			}
			boolean segment = false;
			if (last < limit)
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
					{
						value = lower;
					}
					else
					{
						// Kinds other than SURFACE and OCEAN_FLOOR use the midpoint of the window
						// bounds.
						value = 0.5 * (lower + value);
					}
				}
				segment = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || segment)
				{
					SplineInterpolator.createSegment(renderTask, value, index, last);
				}
				else
				{
					SplineInterpolator.createRange(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// The window advances when a segment was emitted or the width is fixed; otherwise index
			// moves on by one entry
			final int next = (SplineInterpolator.mode == Phase.NONE || segment) ? last + 0x1 : index + 0x1;
			index = next;
			// Sampling ends once the next start index passes the last buffer slot.
			if (next > limit - 0x1)
			{
				return ;
			}
		}
	}
}

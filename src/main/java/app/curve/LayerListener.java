/*
 * Walks the shared sample buffer in segments and writes one value per segment into a render task,
 * driven by static settings on SplineInterpolator; a zero scale hands off to a reset instead. The
 * accept method only clears a settings flag.
 */
package app.curve;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.Constants2;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

import data.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import tasks.render.RenderTask;

import app.render7.OverlayRenderer;

public class LayerListener implements ThrowingConsumer<Settings>
{
	private static String[] labels;
	
	public final OverlayRenderer target;
	
	public LayerListener(final OverlayRenderer target)
	{
		this.target = target;
	}
	
	@Override
	public void accept(final Settings canvas) throws Exception
	{
		canvas.setFlag(Constants2.booleanType, false);
		canvas.setFlag(Constants2.booleanType, false);
	}
	
	public void fillSegments(final RenderTask task, final CurveFitter2 fitter)
	{
		// With zero scale there is no segment width, so it resets and returns before the loop.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.reset(this, task);
			return;
		}
		int i = 0;
		final int limit = RenderTask.getBufferLimit();
		final double base2 = Samples.values[0];
		Profiler.begin();
		for (;;)
		{
			double next = 0.0;
			int pos;
			double y;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = base2 - SplineInterpolator.scale * 0.001;
				pos = i;
				// extend the segment while the following samples stay below the first one
				while (pos < limit - 1 && Samples.values[pos + 1] < base2)
				{
					++pos;
				}
				y = base2;
			}
			else
			{
				// Segment width is at least 1: with scale 4 and i 10, pos is 13.
				pos = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + i - 1;
				y = Samples.values[i];
				if (pos < limit)
				{
					next = Samples.values[pos];
				}
			}
			boolean copy = false;
			// If pos runs past the buffer, nothing is written, but the index still advances.
			if (pos < limit)
			{
				// FIRST keeps y, LAST takes next, and any other mode takes the midpoint, so y 2
				// and next 4 give 3.
				if (SplineInterpolator.filter != Mode.FIRST)
				{
					if (SplineInterpolator.filter == Mode.LAST) y = next;
					else y = 0.5 * (next + y);
				}
				copy = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[i] < base2;
				if (SplineInterpolator.mode == Phase.NONE || copy)
				{
					SplineInterpolator.overwriteCopy(task, y, i, pos);
				}
				else
				{
					SplineInterpolator.overwrite(RenderTask.getCurrent(), y, 0.0);
				}
			}
			// the start index moves past a copied segment, otherwise on by one entry
			if (SplineInterpolator.mode == Phase.NONE || copy)
			{
				i = pos + 1;
			}
			else
			{
				++i;
			}
			// The loop always makes at least one pass, even when limit is 0 or 1.
			if (i > limit - 1) return;
		}
	}
}

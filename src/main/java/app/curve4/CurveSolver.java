/*
 * Walks a shared table of values and hands each window or point it finds to the spline
 * interpolator, with window size and mode read from static fields. perform takes a buffer width
 * from the settings, refreshed first when the environment is ready, and applies it as the envelope
 * curve's position. solve steps an offset through the table until it passes the last index.
 */
package app.curve4;

import lib.shared.core.Profiler;
import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.math.MathUtil;

import app.Constants2;
import app.curve.Environment;
import app.layout.Settings;

import app.curve3.EnvelopeCurve;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.MenuScreen;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSolver implements ThrowingAction
{
	public final MenuScreen host;

	private static String[] labels;

	public CurveSolver(MenuScreen host)
	{
		this.host = host;
	}

	@Override
	public void perform(Settings settings) throws Exception
	{
		if (Environment.instance().isReady()) {
			settings.refresh();
		}
		int width = settings.get(Constants2.Buffers);

		EnvelopeCurve curve = settings.services().find(EnvelopeCurve.class);

		curve.setPosition(width);
	}

	public void solve(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands off to the other create overload and returns.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int offset = 0;
		// samples bounds every index used below.
		int samples = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double tail = 0.0;
			double level;
			int position;
			// Here the window runs from offset up to the last index before a later value reaches
			// the threshold, which is values[0].
			if (SplineInterpolator.mode != Phase.NONE)
			{
				tail = threshold - SplineInterpolator.scale * 0.001;
				int i;
				// advance while the next sample stays below the threshold
				for (i = offset; i < samples - 1 && TableLookup.values[i + 1] < threshold; i++)
				{
					;
				}
				level = threshold;
				position = i;
			}
			else
			{
				// Fixed window of max(round(scale), 1) entries: scale 3 at offset 4 gives position
				// 6.
				position = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + offset - 1;
				level = TableLookup.values[offset];
				if (position < samples)
				{
					tail = TableLookup.values[position];
				}
			}
			boolean partial = false;
			// A window ending past the table emits nothing, but offset still advances.
			if (position < samples)
			{
				// pick the first value, the second value or their average
				if (SplineInterpolator.kind != Mode.FIRST)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						level = 0.5 * (tail + level);
					}
					else
					{
						level = tail;
					}
				}
				// In PARTIAL, a segment is emitted only when the value at offset is below the
				// threshold.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.create(task, level, offset, position);
				}
				else
				{
					SplineInterpolator.create(RenderTask.current(), level, 0.0);
				}
			}
			// a segment-based pass moves on past the current position; otherwise offset moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				// Scale 3 at offset 4 moves offset to 7, so fixed windows never overlap.
				offset = position + 1;
			}
			else
			{
				offset++;
			}
			if (offset > samples - 1)
			{
				return;
			}
		}
	}
}

/*
 * Walks the shared TableLookup.values array from index 0 up to RenderTask.getBufferLimit(),
 * grouping entries into runs and handing each run to SplineInterpolator as a segment or a point.
 * SplineInterpolator's static tolerance, mode and kind steer the walk. As a ThrowingAction,
 * perform re-encodes the first stringType2 setting in place through Encoder2.
 */
package app.curve16;

import shared.engine.core.Profiler;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Encoder2;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.CurveSampler2;
import app.curve15.RenderTask;

public class CurveDrawer implements ThrowingAction
{
	private static String[] labels;
	public final CurveSampler2 sampler;

	public CurveDrawer(CurveSampler2 sampler)
	{
		this.sampler = sampler;
	}

	@Override
	public void perform(Settings settings) throws Exception
	{
		settings.setValue(TypeDescriptor.stringType2, 0, Encoder2.encode(
			settings.getValue(TypeDescriptor.stringType2, 0)));
	}

	public void draw(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the
		// profiled loop.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true)
		{
			double previous = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The threshold sits tolerance thousandths below the first value; for example,
				// first 5.0 and tolerance 200 give 4.8.
				previous = first - SplineInterpolator.tolerance * 0.001D;
				end = start;

				// extend the run while the following entries stay below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}

				value = first;
			}
			else
			{
				// The run spans floor(tolerance) entries, at least one; for example, tolerance 3.7
				// and start 4 give end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < limit)
				{
					previous = TableLookup.values[end];
				}
			}

			boolean partial = false;
			if (end < limit)
			{
				// SURFACE keeps value, OCEAN_FLOOR takes previous, and other kinds average them;
				// for example, 4.8 and 5.0 give 4.9.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						value = 0.5D * (previous + value);
					else
						value = previous;
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.drawSegment(task, value, start, end);
				}
				else
				{
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0D);
				}
			}

			// Segment draws advance the start past end; otherwise start moves on by one entry.
			int next = (SplineInterpolator.mode == Phase.NONE || partial) ? end + 1 : start + 1;
			start = next;
			// A run whose end reaches limit draws nothing, but start still advances until it
			// passes the last index.
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Handles TEXT entities for the scan task. needsUpdate passes only a translation that Context does
 * not mark as outside and that collides with the path point. draw walks TableLookup.values up to
 * the buffer limit. It groups entries into fixed-width ranges or into runs below the first entry's
 * value, and reports each range or single value through SplineInterpolator.
 */
package app2;

import base.engine.common.options.Mode;
import base.engine.common.options.Phase;
import base.engine.common.math.MathUtil;
import base.engine.common.Profiler;

import app.curve3.TableLookup;

import app.curve4.ScanTask;

import app.curve5.CurveFitter2;

import app.cache.loader.PathPoint;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;

import app.curve18.Direction;

import app6.Cursor;

import app.curve21.Config;

public class TextLayout2 extends ScanTask
{
	private static String[] labels;

	public TextLayout2(Config config)
	{
		super(EntityType.TEXT, config);
	}

	@Override
	public boolean needsUpdate(PathPoint data, Direction facing, Cursor cursor, Vector3 translation)
	{
		return !Context.isOutside(translation) && data.collides(translation, facing, cursor);
	}

	@Override
	public void draw(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance skips the scan, because SplineInterpolator.create handles the whole
		// task.
		if(SplineInterpolator.tolerance == 0d)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];

		Profiler.start();
		for(;;)
		{
			double signal = 0d;
			double scan;
			int end;

			if(SplineInterpolator.mode != Phase.FIXED)
			{
				signal = threshold - SplineInterpolator.tolerance * 0.001d;

				end = index;
				// The run grows while the next entry stays below threshold, which is fixed at
				// values[0] for the whole loop.
				while(end < limit - 1 && TableLookup.values[end + 1] < threshold)
					end++;

				scan = threshold;
			}
			else
			{
				// The width is the rounded tolerance, but never below one entry; with index 4 and
				// width 3, end is 6.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
				scan = TableLookup.values[index];
				if(end < limit)
					signal = TableLookup.values[end];
			}

			boolean matched = false;
			if(end < limit)
			{
				if(SplineInterpolator.kind != Mode.SURFACE)
				{
					// Kind picks scan: SURFACE keeps it, OCEAN_FLOOR takes signal, and any other
					// kind takes the midpoint, so 2 and 4 give 3.
					if(SplineInterpolator.kind == Mode.OCEAN_FLOOR)
						scan = signal;
					else
						scan = 0.5d * (signal + scan);
				}

				// A range is reported only in MATCHED phase, and only when its first entry is
				// below threshold.
				matched = SplineInterpolator.mode == Phase.MATCHED && TableLookup.values[index] < threshold;

				if(SplineInterpolator.mode == Phase.FIXED || matched)
					SplineInterpolator.report(task, scan, index, end);
				else
					SplineInterpolator.reportValue(RenderTask.current(), scan, 0d);
			}

			// the start index moves past a reported range; otherwise index moves on by one entry
			if(SplineInterpolator.mode == Phase.FIXED || matched)
				index = end + 1;
			else
				index++;

			// The loop ends once index passes the last buffer entry.
			if(index > limit - 1)
				return;
		}
	}
}

package app.animation.curve;

import engine.core.common.Profiler;
import engine.core.common.maths.MathUtil;
import engine.core.common.modes.Mode;
import engine.core.common.modes.Phase;

import app.curve3.TableLookup;

import bounds.Bounds2;

import spline.BaseTask2;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.Listener;
import model.render.curve.data.SearchValue;

public class CurveInterpolator3 extends BaseTask2<SearchValue, SearchValue, Listener, Listener>
{
	private static String[] labels;

	public CurveInterpolator3()
	{
	}

	@Override
	public void interpolate(RenderTask task, Bounds2 bounds)
	{
		// Without a scale there is nothing to step through, so the whole task is handed over at once.
		if (SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int size = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true)
		{
			double leftValue = 0.0D;
			double rightValue;
			int index;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The left value sits scale thousandths below the first table value, so first 10
				// and scale 500 give 9.5.
				leftValue = first - SplineInterpolator.scale * 0.001D;
				// Advance while the following entry stays below the first table value.
				index = start;
				while (index < size - 1 && TableLookup.values[index + 1] < first)
					++index;
				rightValue = first;
				end = index;
			} else
			{
				// The span covers floor(scale) entries from start, so scale 3.7 with start 4 gives
				// entries 4 to 6.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				rightValue = TableLookup.values[start];
				end = index;
				// The read is guarded because the span can run past the buffer; such a span is
				// then skipped since end is not below size.
				if (index < size)
					leftValue = TableLookup.values[index];
			}
			boolean advance = false;
			if (end < size)
			{
				// SURFACE keeps the right value, OCEAN_FLOOR takes the left one, and any other
				// kind takes the midpoint, so 2 and 6 give 4.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
						rightValue = leftValue;
					else
						rightValue = 0.5D * (leftValue + rightValue);
				}
				advance = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.createRange(task, rightValue, start, end);
				else
					SplineInterpolator.createPoint(RenderTask.getDefault(), rightValue, 0.0D);
			}
			// The start moves on past the processed span in these cases; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance)
				start = end + 1;
			else
				++start;
			// The loop ends only once start passes the last buffer index.
			if (start > size - 1)
				return;
		}
	}
}

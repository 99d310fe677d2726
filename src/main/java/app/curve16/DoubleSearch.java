package app.curve16;

import engine.core.TreeFeature.mode.Mode;
import engine.core.TreeFeature.mode.Phase;
import engine.core.TreeFeature.math.MathUtil;
import engine.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.LayoutResult;

public class DoubleSearch
{
	public void search(RenderTask task, CurveFitter2 fitter)
	{
		// Without a scale there is nothing to step through, the interpolator sets itself up instead
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The offsets table must hold at least one entry, since index 0 is read unconditionally.
		double first = TableLookup.offsets[0];
		Profiler.begin();
		while (true)
		{
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.FIXED)
			{
				// Other modes place next just below first; scale 2 with first 10 gives 9.998.
				next = first - SplineInterpolator.scale * 0.001;
				end = start;
				// Skip ahead over all offsets that are still below the first one
				while (end < limit - 1 && TableLookup.offsets[end + 1] < first)
				{
					end++;
				}
				value = first;
			}
			else
			{
				// In fixed mode each segment spans floor(scale) offsets; scale 4 at start 0 gives
				// end 3, covering offsets 0 to 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.offsets[start];
				// A segment that runs past the buffer limit leaves next at 0.0 and is not emitted.
				if (end < limit)
				{
					next = TableLookup.offsets[end];
				}
			}
			boolean advance = false;
			if (end < limit)
			{
				// START keeps the start value, END takes the end value, anything else uses the middle
				if (SplineInterpolator.kind != Mode.START)
				{
					if (SplineInterpolator.kind == Mode.END)
					{
						value = next;
					}
					else
					{
						value = 0.5 * (next + value);
					}
				}
				// Only adaptive mode can advance, and only when the offset at start is below the
				// first offset.
				advance = SplineInterpolator.mode == Phase.ADAPTIVE && TableLookup.offsets[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || advance)
				{
					SplineInterpolator.emit(task, value, start, end);
				}
				else
				{
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}
			// A fixed step or an adaptive hit moves on to the next segment; otherwise start moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.FIXED || advance)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
			if (start > limit - 1)
			{
				return;
			}
		}
	}

	private static String[] labels;

	public static final int[] $SwitchMap$app$render7$LayoutResult;

	static
	{
		// Maps each LayoutResult ordinal to a case number, with 0 for unmapped constants.
		$SwitchMap$app$render7$LayoutResult = new int[LayoutResult.values().length];
		// Each entry is guarded so the table still builds if a constant is missing at runtime.
		try
		{
			$SwitchMap$app$render7$LayoutResult[LayoutResult.PRIMARY.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$app$render7$LayoutResult[LayoutResult.SECONDARY.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}

/*
 * Registers a fixed sequence of type mappings for a transform pipeline, and splits a render task's
 * sample buffer into ranges that are each reported through SplineInterpolator. The partition
 * method walks Samples.values from index 0 up to the buffer limit, choosing bounds from the
 * tolerance, mode and kind held statically on SplineInterpolator.
 */
package app.curve6;

import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.HandlerRegistry;
import app.TypeDescriptor;

import curve3.Samples;

import app.curve5.CurveFitter2;
import curve5.Settings;

import app.curve10.SplineInterpolator;

import app4.Animator;
import app.text.layout.CurveSampler3;
import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class DoubleSortTask extends TransformPipeline {
	private static String[] labels;
	public final HandlerRegistry   listener;
	public final Settings config;

	public DoubleSortTask(HandlerRegistry ctx, Settings config) {
		this.listener = ctx;
		this.config = config;
	}

	@Override
	public void build ()
	{
		// The mappings run in this order, with doubleType, byteType and holderA each mapped three
		// times in a row.
		map5(TypeDescriptor.holderC);
		map5(TypeDescriptor.uuidType);
		map3(TypeDescriptor.shortType,TypeDescriptor.holderC);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.holderA);
		map5(TypeDescriptor.holderA);
		map5(TypeDescriptor.holderA);
		map6(CurveSampler3.itemList);
		mapValues(new Animator(this));
	}

	@Override
	public void partition(RenderTask task, final CurveFitter2 fitter)
	{
		// Without a tolerance the whole task is reported at once
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.report(this, task);
			return;
		}
		int		start = 0;
		int		bufferLimit = RenderTask.getBufferLimit();
		// The first sample serves as the threshold for every range.
		double	threshold = Samples.values[0];
		Profiler.begin();
		while (true)
		{
			double	lower = 0.0;
			double	upper;
			int		end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// With a phase set, the range grows while the next sample stays below the
				// threshold, and lower sits tolerance times 0.001 under it; threshold 2.0 with
				// tolerance 500 gives lower 1.5.
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < bufferLimit - 1 && Samples.values[end + 1] < threshold)
					end++;
				upper = threshold;
			}
			else
			{
				// Otherwise the range spans floor(tolerance) entries, at least one; tolerance 3.7
				// from start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				upper = Samples.values[start];
				if (end < bufferLimit)
					lower = Samples.values[end];
			}
			boolean advance;
			if (end < bufferLimit)
			{
				// FILLED keeps upper, MINIMUM takes lower, and any other kind averages them; lower
				// 1 and upper 3 give 2.
				if (SplineInterpolator.kind != Mode.FILLED)
				{
					if (SplineInterpolator.kind == Mode.MINIMUM)
						upper = lower;
					else
						upper = 0.5 * (lower + upper);
				}
				advance = SplineInterpolator.mode == Phase.SEGMENTED && Samples.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.interruptHandler(task, upper, start, end);
				else
					SplineInterpolator.interruptHandler(RenderTask.isEnabled(), upper, 0.0);
			}
			else
			{
				// A range reaching past the buffer reports nothing.
				advance = false;
			}
			// Move past the reported range, or on by one entry from the same start
			int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
			start = next;
			// The loop ends once the next start passes the last index.
			if (next > bufferLimit - 1)
				return;
		}
	}
}

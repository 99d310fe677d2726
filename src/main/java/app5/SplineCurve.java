package app5;

import base.engine.common.Profiler;
import base.engine.common.state.Mode;
import base.engine.common.state.Phase;
import base.engine.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Dispatcher;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class SplineCurve extends TransformPipeline
{
	private static String[] tags;

	public final Dispatcher curveData;
	public final TypeDescriptor settings;

	public SplineCurve(Dispatcher vs, TypeDescriptor ui)
	{
		curveData = vs;
		settings = ui;
	}

	@Override
	public void build()
	{
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.holderA);
		map5(settings);
		mapValues(curveData.writeAll(settings));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale skips the scan and hands the whole task to SplineInterpolator.create.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.triples[0];
		Profiler.start();
		while (true)
		{
			double lower = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				lower = target - SplineInterpolator.scale * 0.001;
				index = start;
				// advance while the next entry is still below the target
				while (index < limit - 1 && TableLookup.triples[index + 1] < target)
				{
					index++;
				}
				value = target;
				end = index;
			} else
			{
				// The span width comes from the scale, so the window covers entries start through
				// start plus width minus one.
				index = Math.max(MathUtil.toSpan(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.triples[start];
				end = index;
				if (index < limit)
				{
					lower = TableLookup.triples[index];
				}
			}
			boolean advance;
			if (end >= limit)
			{
				// Past the limit only NONE mode advances; other modes move start on by one entry.
				advance = SplineInterpolator.mode == Phase.NONE;
			} else
			{
				if (SplineInterpolator.kind != Mode.RAW)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						// Kinds other than RAW and OCEAN_FLOOR use the midpoint of the lower bound
						// and the value.
						value = 0.5 * (lower + value);
					} else
					{
						value = lower;
					}
				}
				// PARTIAL mode emits the span only while its first entry lies below the target;
				// otherwise a single value is emitted and start moves on by one entry.
				boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.triples[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.emit(task, value, start, end);
				} else
				{
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
				advance = SplineInterpolator.mode == Phase.NONE || partial;
			}
			// without advancing, start moves on by one entry
			start = advance ? end + 1 : start + 1;
			// Once start passes the last index of the buffer the loop ends; this is the only exit
			// after the first pass.
			if (start > limit - 1)
			{
				return;
			}
		}
	}
}

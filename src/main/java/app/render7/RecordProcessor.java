package app.render7;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Element2;

import app.render5.Settings;

public class RecordProcessor implements RenderCallback {
  private static String[] labels;
  public final Settings config;

	public RecordProcessor(Settings config)
	{
		this.config = config;
	}

	@Override
	public void invoke(Object... params)
	{
		var frame = (Element2) params[0];
		System.out.println(frame);
	}

	public void process(RenderTask task, CurveFitter2 fitter)
	{
		// A zero start means timing is unset, so the task is scheduled and processed later.
		if (SplineInterpolator.start == 0.0)
		{
			SplineInterpolator.schedule(this, task);
			return;
		}
		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true)
		{
			double prev = 0.0;
			double val;
			int idx;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				prev = first - SplineInterpolator.start * 0.001;
				idx = start;
				// advance to the last entry that is still below first
				while (idx < end - 1 && TableLookup.values[idx + 1] < first)
				{
					idx++;
				}
				val = first;
			}
			else
			{
				// Index is offset from start by floor(SplineInterpolator.start) - 1, e.g. start
				// 3.7 with start index 2 gives 4.
				idx = Math.max(MathUtil.floor(SplineInterpolator.start), 1) + start - 1;
				val = TableLookup.values[start];
				if (idx < end)
				{
					prev = TableLookup.values[idx];
				}
			}
			boolean split = false;
			if (idx < end)
			{
				if (SplineInterpolator.kind != Mode.CURRENT)
				{
					if (SplineInterpolator.kind == Mode.PREVIOUS)
					{
						val = prev;
					}
					else
					{
						val = 0.5 * (prev + val);
					}
				}
				// In FULL mode a range is applied only when the first entry of the current run
				// already lies below first; otherwise a single value goes to the active task.
				split = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || split)
				{
					SplineInterpolator.applyRange(task, val, start, idx);
				}
				else
				{
					SplineInterpolator.applyValue(RenderTask.getActive(), val, 0.0);
				}
			}
			// NONE mode or a split advances start; otherwise start moves on by one entry.
			start = (SplineInterpolator.mode == Phase.NONE || split) ? idx + 1 : start + 1;
			if (start > end - 1)
			{
				return;
			}
		}
	}
}

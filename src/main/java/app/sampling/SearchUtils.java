/*
 * Walks the shared TableLookup.values buffer in runs, picks one value per run by
 * SplineInterpolator's mode and kind, and hands it to SplineInterpolator as a segment over the run
 * or as a single output value. The state it uses sits in static fields of SplineInterpolator and
 * TableLookup, and a zero scale gives the whole task to SplineInterpolator.create.
 */
package app.sampling;

import core.base.common.Profiler;
import core.base.common.math.MathUtil;
import core.base.common.state.Mode;
import core.base.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchUtils
{
	public void searchSorted(
			RenderTask task,
			CurveFitter2 fitter)
	{
		if (SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int pivot = 0;
		int bufLimit = RenderTask.getBufferLimit();
		double pivotValue = TableLookup.values[0];

		Profiler.start();
		while (true)
		{
			double nxtPivot = 0.0D;
			double value;
			int p;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				nxtPivot = pivotValue - SplineInterpolator.scale * 0.001D;
				// extend the run while the following samples stay below the pivot value
				for (p = pivot; (p < bufLimit - 1) && (TableLookup.values[p + 1] < pivotValue); p++) {}
				value = pivotValue;
			}
			else
			{
				// Runs hold at least one entry: if scale rounds to 3 and pivot is 4, the run ends
				// at p = 6.
				p = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + pivot - 1;
				value = TableLookup.values[pivot];
				// Past the buffer end, nxtPivot stays 0 and the run is not applied.
				if (p < bufLimit)
				{
					nxtPivot = TableLookup.values[p];
				}
			}

			boolean partial = false;
			if (p < bufLimit)
			{
				// START keeps the run's first value, END takes the next one, anything else the midpoint
				if (SplineInterpolator.kind != Mode.START)
				{
					if (SplineInterpolator.kind == Mode.END)
					{
						value = nxtPivot;
					}
					else
					{
						value = 0.5D * (nxtPivot + value);
					}
				}

				// Partial needs PARTIAL mode and a pivot entry below the first buffer value.
				partial = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[pivot] < pivotValue);
				if ((SplineInterpolator.mode == Phase.NONE) || partial)
				{
					SplineInterpolator.applySegment(task, value, pivot, p);
				}
				else
				{
					SplineInterpolator.applyValue(RenderTask.getOutput(), value, 0.0D);
				}
			}

			// outside NONE mode, pivot moves on by one entry
			int next = ((SplineInterpolator.mode != Phase.NONE) && !partial) ? pivot + 1 : p + 1;
			pivot = next;
			// Stops once the next pivot passes the last buffer index.
			if (next > bufLimit - 1)
			{
				return;
			}
		}
	}
}

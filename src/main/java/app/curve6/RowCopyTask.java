/*
 * Fills each row of the target matrix in a half-open row range with value pairs gathered from a
 * flat source array, then hands the finished row to the layout's writer. Separately,
 * interpolateSegment walks the shared lookup table in segments sized by the interpolator's elapsed
 * value, blends each value by mode, and either emits the segment or looks the value up.
 */
package app.curve6;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class RowCopyTask implements Runnable
{
	public final Context layout;
	public final int startRow;
	public final int endRow;
	public final double[][] targetMatrix;
	public final double[] sourceValues;
	public final boolean transposed;

	public RowCopyTask(Context layout, int startRow, int endRow,
			double[][] targetMatrix, double[] sourceValues,
			boolean transposed)
	{
		this.layout = layout;
		this.startRow = startRow;
		this.endRow = endRow;
		this.targetMatrix = targetMatrix;
		this.sourceValues = sourceValues;
		this.transposed = transposed;
	}

	@Override
	public void run()
	{
		// endRow is exclusive; a row outside targetMatrix or a source array that is too short
		// raises ArrayIndexOutOfBoundsException.
		for (int r = startRow; r < endRow; ++r)
		{
			// each row reads one interleaved pair per column
			final int srcBase = r * 2;

			for (int c = 0; c < Context.getColumnCount(layout); ++c)
			{
				final int dstBase = c * 2;
				// Columns are strided in the source: with stride 10, row 3 and column 2 read
				// indices 26 and 27 into destination slots 4 and 5.
				final int srcIdx = c * Context.getRowStride(layout) + srcBase;
				targetMatrix[r][dstBase] = sourceValues[srcIdx];
				targetMatrix[r][dstBase + 1] = sourceValues[srcIdx + 1];
			}
			// The row is written only after all of its columns are filled.
			Context.getWriter(layout).write(targetMatrix[r], transposed);
		}
	}

	public void interpolateSegment(RenderTask task,
			CurveFitter fitter)
	{
		// A zero elapsed value hands the work to create and skips the table walk.
		if (SplineInterpolator.elapsed == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		final int count = RenderTask.getSampleCount();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.NONE)
			{
				next = first - SplineInterpolator.elapsed * 0.001;
				int found = index;
				// advance while the following entry is still below the first value
				while (found < count - 1 && TableLookup.values[found + 1] < first)
				{
					found++;
				}
				value = first;
				end = found;
			}
			else
			{
				// A segment spans floor(elapsed) entries, but at least one: elapsed 3.7 at index 4
				// gives end 6, and elapsed 0.4 gives an end equal to index.
				end = Math.max(MathUtil.floor(SplineInterpolator.elapsed), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < count)
				{
					next = TableLookup.values[end];
				}
			}
			boolean advanced = false;
			if (end < count)
			{
				// blend with the next entry according to the mode
				if (SplineInterpolator.mode != Mode.SURFACE)
				{
					if (SplineInterpolator.mode != Mode.OCEAN_FLOOR)
					{
						// Any mode other than SURFACE or OCEAN_FLOOR averages the two values, so
						// 2.0 and 4.0 give 3.0.
						value = 0.5 * (next + value);
					}
					else
					{
						value = next;
					}
				}
				advanced = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.phase == Phase.NONE || advanced)
				{
					SplineInterpolator.emit(task, value, index, end);
				}
				else
				{
					SplineInterpolator.lookupValues(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// The index moves past the segment when it was emitted; otherwise index moves on by
			// one entry. Otherwise the loop stops only once index exceeds count - 1.
			if (SplineInterpolator.phase == Phase.NONE || advanced)
			{
				index = end + 1;
			}
			else
			{
				index++;
			}
			if (index > count - 1)
			{
				return;
			}
		}
	}
}

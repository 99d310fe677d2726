/*
 * Each instance smooths the rows in [startRow, endRow) of a shared value array, so row ranges can
 * run as separate Runnables. run() copies each depth line into one buffer, has the grid's sampler
 * interpolate it in place, then writes it back. interpolateSamples reads its settings from static
 * fields of SplineInterpolator and TableLookup.
 */
package app.curve7;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

public class CurveSampler5 implements Runnable
{
	private static String[] labels;
	public final int startRow;
	public final int endRow;
	/**
	 * Indexed as [row][depth][column].
	 */
	public final double[][][] values;
	public final boolean clamped;
	public final Grid grid;

	public CurveSampler5(Grid grid, int startRow, int endRow, double[][][] values, boolean clamped)
	{
		this.grid = grid;
		this.startRow = startRow;
		this.endRow = endRow;
		this.values = values;
		this.clamped = clamped;
	}

	@Override
	public void run()
	{
		// Allocated once per run call and reused for every column, since each line is fully
		// overwritten before interpolation.
		double[] unsafeLine3 = new double[Grid.depth(grid)];

		// Runs the sampler over every depth line of the rows in [startRow, endRow) and writes the result back.
		for (int g = startRow; g < endRow; g++)
		{
			for (int col = 0; col < Grid.width(grid); col++)
			{
				for (int d = 0; d < Grid.depth(grid); d++)
					unsafeLine3[d] = values[g][d][col];

				Grid.getSampler(grid).interpolate(unsafeLine3, clamped);

				for (int n = 0; n < Grid.depth(grid); n++)
					values[g][n][col] = unsafeLine3[n];
			}
		}
	}

	public void interpolateSamples(RenderTask renderTask, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create.
		boolean continue_do = SplineInterpolator.tolerance != 0.0;

		if (!continue_do)
		{
			SplineInterpolator.create(this, renderTask);
			return;
		}

		int j = 0;
		int limit = RenderTask.getBufferLimit();
		double y0 = TableLookup.vertexFct2[0];

		Profiler.start();

		while (true)
		{
			double y1, y2 = 0.0;
			int end;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				y2 = y0 - SplineInterpolator.tolerance * 0.001;
				end = j;

				// Extend the run while the next sample stays below the first one.
				while (end < limit - 1 && TableLookup.vertexFct2[end + 1] < y0)
					end++;

				y1 = y0;
			}
			else
			{
				// With tolerance 3.7 and j = 0, end = 2, so the run covers three entries; a
				// tolerance below 1 still covers one.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + j - 1;
				y1 = TableLookup.vertexFct2[j];

				if (end < limit)
					y2 = TableLookup.vertexFct2[end];
			}

			boolean bp1 = false;

			if (end < limit)
			{
				// Outside SURFACE, y1 becomes the midpoint of y1 and y2, or y2 alone for
				// OCEAN_FLOOR.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						y1 = 0.5 * (y2 + y1);
					else
						y1 = y2;
				}

				bp1 = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.vertexFct2[j] < y0;

				if (SplineInterpolator.mode == Phase.NONE || bp1)
					SplineInterpolator.emit(renderTask, y1, j, end);
				else
					SplineInterpolator.emit(RenderTask.isEnabled(), y1, 0.0);
			}

			// The start index moves past the run after a run-based emit; otherwise j moves on by
			// one entry.
			if (SplineInterpolator.mode == Phase.NONE || bp1)
				j = end + 1;
			else
				j++;

			// The walk stops once j passes index limit - 1.
			if (j > limit - 1)
				return;
		}
	}
}

/*
 * Smooths a band of columns of a shared matrix in place, and separately scans TableLookup values
 * to emit spline segments or points. run copies each column in [startColumn, endColumn) into a
 * buffer of row-count length, passes it to the batch solver, then writes it back, so workers with
 * disjoint column ranges touch disjoint cells. fitCurve reads static SplineInterpolator settings
 * to choose, per step, a window of values and how to emit it.
 */
package app.curve11;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class ColumnWorker implements Runnable 
{
	public final int  startColumn;
	public final int  endColumn;
	public final double[][] matrix;
	public final boolean smoothed;

	public final  Batch source;

	public ColumnWorker(Batch source, int p, int e, double[][] original, boolean smoothed)
	{
		this.source      = source;
		this.startColumn = p;
		this.endColumn   = e;	
		this.matrix      = original;
		this.smoothed    = smoothed;
	}

	@Override
	public void run() 
	{
		// One buffer is reused for every column, so matrix needs at least row-count rows, each
		// reaching endColumn.
		double[] vector = new double[Batch.rowCount(source)];
		
		for (int c = startColumn; c < endColumn; c++)
		{
			for (int r = 0; r < Batch.rowCount(source); r++)
			{
				vector[r] = matrix[r][c];
			}
			
			Batch.solverFor(source).smooth(vector, smoothed);
			
			for (int r = 0; r < Batch.rowCount(source); r++)
			{
				matrix[r][c] = vector[r];
			}
		}
	}

	public void fitCurve(RenderTask task, CurveFitter2 curveFitter) 
	{
		// A zero scale hands all work to create and skips the scan.
		if (SplineInterpolator.scale == 0.0d)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.begin();
		
		while (true)
		{
			double shx = 0.0d;
			int probe;
			double value;
			int last;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// Probe advances while the next value stays below first, so last ends that run.
				shx = first - (0.001d * SplineInterpolator.scale);
				
				probe = start;
				while (probe < end - 1 && TableLookup.values[probe + 1] < first)
				{
					probe++;
				}
				
				value = first;
				last = probe;
			}
			else
			{
				// Window spans floor(scale) entries, at least one: floor 2 and start 4 give probe
				// 5.
				probe = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				last = probe;

				if (probe < end)
				{
					shx = TableLookup.values[probe];
				}
			}
			
			// A window past end emits nothing; probe 0 then sends start forward by one outside
			// NONE mode.
			if (last >= end)
			{
				probe = 0;
			}
			else
			{
				// Pick or average the two candidate values depending on the blend mode
				if (SplineInterpolator.blend != Mode.PRIMARY)
				{
					if (SplineInterpolator.blend != Mode.SECONDARY)
					{
						value = 0.5 * (shx + value);
					}
					else
					{
						value = shx;
					}
				}
				
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first)
				{
					probe = 1;
				}
				else
				{
					probe = 0;
				}
				
				if (SplineInterpolator.mode == Phase.NONE || probe != 0)
				{
					SplineInterpolator.addSegment(task, value, start, last);
				}
				else
				{
					SplineInterpolator.addPoint(RenderTask.current(), value, 0.0d);
				}
			}
			
			// A handled range moves start past it; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || probe != 0)
			{
				start = last + 1;
			}
			else
			{
				start++;
			}
			
			// Stops once start passes the last buffer index.
			if (start > end - 1)
			{
				return;
			}
		}
	}
}

/*
 * Runs a per-cell fill over a three-dimensional value array and walks a shared sample table to
 * plot values as points or ranges. As a Runnable, run gathers each cell of its row range across
 * all layers into one buffer, fills it, and writes it back in place. fillSegment reads static
 * state from SplineInterpolator and TableLookup (offset, phase, mode, samples) and plots through
 * SplineInterpolator.
 */
package app.render5;

import base.common.TreeFeature.state.Mode;
import base.common.TreeFeature.state.Phase;
import base.common.TreeFeature.math.MathUtil;
import base.common.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

public class CurveSampler6 implements Runnable
{
	public final ArrayUtil source;
	public final int startIndex;
	public final int endIndex;
	/**
	 * Indexed as [layer][row][column]; run changes it in place, only for rows from startIndex up
	 * to but not including endIndex.
	 */
	public final double[][][] values;
	public final boolean interpolate;
	
	public CurveSampler6(ArrayUtil source, int startIndex, int endIndex, 
		double[][][] values, boolean interpolate)
	{
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.values = values;
		this.interpolate = interpolate;
	}
	
	@Override
	public void run()
	{
		// One buffer slot per layer, reused for every cell.
		double [] buffer = new double[ArrayUtil.get(source)];
		
		for (int row = startIndex; row < endIndex; ++row)
		{
			for (int column = 0; column < ArrayUtil.getColumns(source); ++column)
			{
				// gather the cell across all layers, process it and write it back
				for (int j = 0; j < ArrayUtil.get(source); ++j)
					buffer[j] = values[j][row][column];
				// fill works on the gathered copy, so the loop below is needed to store its
				// results back into values.
				ArrayUtil.wrap(source).fill(buffer, interpolate);
				for (int j = 0; j < ArrayUtil.get(source); ++j)
					values[j][row][column] = buffer[j];
			}
		}
	}
	
	public void fillSegment(RenderTask task, CurveFitter2 fitter)
	{
		// A zero offset hands the whole task to create and skips the segment walk.
		if (SplineInterpolator.offset == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.samples[0];
		Profiler.mark();
		
		while (true)
		{
			double previous = 0.0;
			int end;
			double value;
			
			if (SplineInterpolator.phase != Phase.FIXED)
			{
				// previous sits offset/1000 below first, so an offset of 5.0 puts it 0.005 lower.
				previous = first - SplineInterpolator.offset * 0.001;
				// end moves forward only while the next sample is below first, and stays under
				// limit - 1.
				end = start;
				while (end < limit - 1 && TableLookup.samples[end + 1] < first) ++end;
				value = first;
			}
			else
			{
				// the offset gives the segment length in samples
				end = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.samples[start];
				// When end is at or past limit, previous stays 0.0 and nothing is plotted for this
				// segment.
				if (end < limit) previous = TableLookup.samples[end];
			}
			
			boolean ranged = false;
			if (end < limit)
			{
				// RAW keeps value, PREVIOUS uses previous, and any other mode averages the two;
				// previous 2.0 and value 4.0 give 3.0.
				if (SplineInterpolator.mode != Mode.RAW)
				{
					if (SplineInterpolator.mode != Mode.PREVIOUS)
						value = 0.5 * (previous + value);
					else
						value = previous;
				}
				
				ranged = SplineInterpolator.phase == Phase.DELAYED && TableLookup.samples[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || ranged)
					SplineInterpolator.plotRange(task, value, start, end);
				else
					SplineInterpolator.plotPoint(RenderTask.current(), value, 0.0);
			}
			
			// a fixed-phase or ranged segment moves the start past its end; otherwise start moves
			// on by one entry
			if (SplineInterpolator.phase == Phase.FIXED || ranged) start = end + 1;
			else ++start;
			// The walk ends once start passes the last index below limit.
			if (start > limit - 1) return;
		}
	}
}

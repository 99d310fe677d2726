package app.curve2;

import core.render.support.Profiler;
import core.render.support.state.Mode;
import core.render.support.state.Phase;
import core.render.support.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class ResampleTask implements Runnable
{
	public final int		start, end;
	public final double[]	source;
	public final SampleSource samples;

	/**
	 * Constructor
	 *
	 * @param start first row to process
	 * @param end last row to process, exclusive
	 */
	public ResampleTask(SampleSource samples, int start, int end, double[] source)
	{
		this.samples = samples;
		this.start   = start;
		this.end     = end;
		this.source  = source;
	}

	@Override public void run()
	{
		// The buffer holds one strided column run of getLength samples and is reused for every row
		// and column, so the filter sees exactly that many values each call.
		final double[] buffer = new double[SampleSource.getLength(samples)];
		for(int i=start; i<end; i++)
		{
		int rowOffset = i * SampleSource.getRowStride(samples);

		for(int col=0; col<SampleSource.getColumns(samples); col++)
		{
			int k=0;
			{
				while(k<SampleSource.getLength(samples))
				{
					// Element k of a column lies k*getStride past rowOffset+col; with stride 4,
					// column 1 of row offset 0 reads indices 1, 5, 9.
					buffer[k] = source[rowOffset + col + k*SampleSource.getStride(samples)];

					k++;
				}
			}

			{
				SampleSource.getFilter(samples).apply(buffer);

				k=0;
				while(k<SampleSource.getLength(samples))
				{
					// The filtered values go back to the same strided slots they were read from,
					// so the source array is filtered in place.
					source[rowOffset + col + k*SampleSource.getStride(samples)] = buffer[k];

					k++;
				}
			}
		}
		}
	}

	public void resample(RenderTask task, Bounds2 bounds)
	{
		// A zero scale hands the work to schedule instead of sampling it here.
		if(SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.schedule(this, task);
			return;
		}

		int from = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.start();

		while(true)
		{
			double next = 0.0;
			double value;
			int to;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				next = first - SplineInterpolator.scale * 0.001;

				// advance while the following samples stay below the first value
				to = from;
				while(to < limit - 1 && TableLookup.values[to + 1] < first)
				{
					to++;
				}
				value = first;
			}
			else
			{
				// With scale 4 and from 0, the segment is samples 0 to 3 inclusive.
				to = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + from - 1;
				value = TableLookup.values[from];
				if(to < limit)
				{
					next = TableLookup.values[to];
				}
			}

			boolean ranged;
			if(to >= limit)
			{
				ranged = false;
			}
			else
			{
				// the anchor decides which end of the segment provides the value
				if(SplineInterpolator.anchor != Mode.FIRST)
				{
					if(SplineInterpolator.anchor != Mode.LAST)
						value = 0.5 * (next + value);
					else
						value = next;
				}

				ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;

				if(SplineInterpolator.mode == Phase.NONE || ranged)
					SplineInterpolator.draw(task, value, from, to);
				else
					SplineInterpolator.drawLevel(RenderTask.getTarget(), value, 0.0);
			}

			if(SplineInterpolator.mode == Phase.NONE || ranged)
			{
				// The start advances when a segment was drawn; otherwise from moves on by
				// one entry.
				from = to + 1;
			}
			else
			{
				from++;
			}

			if(from > limit - 1)
			{
				return;
			}
		}
	}
}

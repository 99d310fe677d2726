package app.curve16;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import sinks.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Each run handles the rows from startIndex up to, but not including, endIndex.
 */
public class CubeTask implements Runnable
{
	public final SampleBuffer source;
	public final long startIndex;
	public final long endIndex;
	public final long scale;
	public final long sampleCount;
	public final long stride;
	public final Sink4 sink;

	private static String[] labels;

	public CubeTask(SampleBuffer input, long startIndex, long endIndex, long scale, long require, long step,
		Sink4 sink)
	{
		this.source = input;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.scale = scale;
		this.sampleCount = require;
		this.stride = step;
		this.sink = sink;
	}

	@Override
	public void run()
	{
		long index = startIndex;

		for (; index < endIndex; ++index)
		{
			long base = (index) * scale;
			long start;

			// Mirrored row, wrapping around the buffer length:
			{
				// Index 0 maps to row 0 and any other index i maps to length - i, so with a length
				// of 8, index 3 pairs with row 5.
				long lead = (SampleBuffer.length(source) - index) % SampleBuffer.length(source);
				start = lead * scale;
			}

			// The loop starts at k = 1, so the first pair of each row is never written.
			for (long k = 1L; k < sampleCount; ++k)
			{
				// Reads walk backwards from the buffer capacity. With capacity 16 and stride 2, k
				// = 1 reads base + 30.
				long readLocation = base + (SampleBuffer.capacity(source) - k) * stride;
				long xLocation = start + (k) * stride + SampleBuffer.head(source);
				long yLocation = readLocation + SampleBuffer.head(source);

				// Swap the pair at readLocation into both targets, negating the second value at xLocation:
				sink.plot(xLocation, sink.value(readLocation + 1));
				sink.plot(xLocation + 1, -sink.value(readLocation));
				sink.plot(yLocation + 1, sink.value(readLocation));
				sink.plot(yLocation, sink.value(xLocation));
			}
		}
	}

	public void plotSeries(RenderTask task, CurveFitter2 fitter)
	{
		// Without a tolerance the whole task is reported at once:
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.report(this, task);
			return;
		}

		int cursor = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();

		while (true)
		{
			double lower = 0.0;
			int end;
			double level;

			if (SplineInterpolator.kind != ap.a)
			{
				// With a tolerance of 5 and first = 1, lower is 0.995.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = cursor;

				// Extend the run while the following samples stay below the first one:
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				level = first;
			}
			else
			{
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + cursor - 1;
				level = TableLookup.values[cursor];

				if (end < limit)
				{
					lower = TableLookup.values[end];
				}
			}

			boolean advance = false;

			if (end < limit)
			{
				if (SplineInterpolator.levelMode != ao.a)
				{
					if (SplineInterpolator.levelMode != ao.c)
					{
						// The level becomes the midpoint of the bounds, so a lower of 2 and a
						// level of 4 give 3.
						level = 0.5 * (lower + level);
					}
					else
					{
						level = lower;
					}
				}

				// Only kind ap.b can advance, and only while the current value is below the first
				// value.
				advance = SplineInterpolator.kind == ap.b && TableLookup.values[cursor] < first;

				if (SplineInterpolator.kind == ap.a || advance)
				{
					SplineInterpolator.plotRange(task, level, cursor, end);
				}
				else
				{
					SplineInterpolator.plotLevel(RenderTask.current(), level, 0.0);
				}
			}

			// The cursor only moves past the run when a range was plotted. Otherwise it moves
			// on by one entry.
			int next = (SplineInterpolator.kind == ap.a || advance) ? end + 1 : cursor + 1;
			cursor = next;

			// Stops once the cursor passes the last index below the buffer limit.
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Reshapes a shared Sink4 in place: each call to run copies every strided line whose offset lies
 * from from up to, but not including, to into a scratch buffer, applies the source's prepared
 * operation, and writes the result back. Separately, interpolate walks TableLookup.values from
 * index 0 toward the render buffer limit, grouping entries into ranges. The static
 * SplineInterpolator settings decide each range's size and the value it renders.
 */
package app.search5;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import buffers.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class RangeTask implements Runnable
{
	private static String[] strings;
	public final long from;
	public final long to;
	public final Sink4 transform;
	public final boolean reverse;
	public final SampleSource source;

	public RangeTask(SampleSource source, long from, long to, Sink4 transform, boolean reverse)
	{
		this.source = source;
		this.from = from;
		this.to = to;
		this.transform = transform;
		this.reverse = reverse;
	}

	@Override
	public void run()
	{
		// Scratch buffer holding one line, reused for every offset in the range.
		Sink4 sampleSink = new Sink4(SampleSource.length(source), false);

		// Element i of the line at an offset sits at i*stride+offset; for example, stride 4 and
		// offset 1 give indices 1, 5 and 9.
		for(long offset = from; offset < to; offset++) {

			// read one strided line from transform into sampleSink
			for(long i = 0; i < SampleSource.length(source); i++)
				sampleSink.put(i, transform.get(i*SampleSource.stride(source)+offset));

			// process the line held in sampleSink
			SampleSource.prepare(source).apply(sampleSink, reverse);

			// store final range to target
			for(long i = 0; i < SampleSource.length(source); i++)
				transform.put(i*SampleSource.stride(source)+offset, sampleSink.get(i));
		}
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];
		Profiler.mark();

		while(true) {
			double bound = 0.0;
			double value;
			int end;

			if(SplineInterpolator.mode != Phase.NONE) {
				bound = reference - SplineInterpolator.tolerance * 0.001;

				// advance while the next table entry is still below the reference
				end = start;
				while(end < limit-1 && TableLookup.values[end+1] < reference)
					end++;
				value = reference;
			}
			else {
				// With no phase, ranges have a fixed size of the tolerance as an int, at least 1;
				// for example, tolerance 3 and start 4 give end 6.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < limit)
					bound = TableLookup.values[end];
			}

			boolean single = false;
			// When end reaches limit, nothing is rendered for this step.
			if(end < limit) {
				if(SplineInterpolator.kind != Mode.SURFACE) {
					if(SplineInterpolator.kind == Mode.BOUND)
						value = bound;
					else
						value = 0.5*(bound+value);
				}

				single = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < reference;

				if(SplineInterpolator.mode == Phase.NONE || single)
					SplineInterpolator.render(task, value, start, end);
				else
					SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
			}

			// move on to the next range when a range was rendered; otherwise start moves on by one
			// entry
			if(SplineInterpolator.mode == Phase.NONE || single)
				start = end + 1;
			else
				start++;

			// The loop stops once start passes the last buffer index.
			if(start > limit-1)
				return;
		}
	}
}

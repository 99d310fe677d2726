/*
 * Processes a block of frames of a shared sample array in place, and separately walks a lookup
 * table in segments to report values. run takes frames from startFrame up to endFrame (exclusive).
 * For each sample position it copies every channel into one buffer, passes the buffer to the
 * source's filler, and writes the result back. resample reads static settings on
 * SplineInterpolator and TableLookup.values, reporting one value per step until startIndex passes
 * the buffer limit.
 */
package app.search.sorted;

import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class ResampleTask implements Runnable {

	private static String[] names;
	public final int startFrame;
	public final int endFrame;
	/**
	 * Indexed as [frame][channel][position] and overwritten in place by run.
	 */
	public final double[][][] samples;
	public final boolean interpolate;
	public final SampleSource source;

	public ResampleTask(SampleSource source, int startFrame, int endFrame, double[][][] samples, boolean interpolate) {
		this.source = source;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
		this.samples = samples;
		this.interpolate = interpolate;
	}

	@Override
	public void run() {
		// Sized once to the channel count and reused for every position.
		double[] buffer = new double[SampleSource.channels(source)];

		for(int frame=startFrame;frame<endFrame;++frame) {

			for(int i=0;i<SampleSource.length(source);++i) {

				// gather one sample of every channel
				for(int ch=0;ch<SampleSource.channels(source);++ch) {
					buffer[ch]=samples[frame][ch][i];
				}

				// The copy-back below depends on fill leaving its results in buffer.
				SampleSource.get(source).fill(buffer,interpolate);

				// write the processed values back
				for (int c = 0;c < SampleSource.channels(source);c++){
					samples[frame][c][i]=buffer[c];
				}
			}
		}
	}

	public void resample(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to SplineInterpolator.create and skips the table scan.
		if(SplineInterpolator.scale == 0.0){
			SplineInterpolator.create(this, task);
			return;
		}

		int startIndex = 0;

		int endIndex = RenderTask.getBufferLimit();

		double target = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double lower = 0.0;

			double upper;

			int index;

			if(SplineInterpolator.mode!=Phase.NONE) {
				lower = target-SplineInterpolator.scale*0.001;

				// advance while the following value stays below the target
				index = startIndex;
				while(index<endIndex-1 && TableLookup.values[index+1]<target) {
					++index;
				}

				upper = target;
			} else {
				// Fixed-width segment: with a span of 4 and startIndex 10, index becomes 13,
				// covering entries 10 to 13; a span below 1 still covers one entry.
				index = Math.max(MathUtil.span(SplineInterpolator.scale),1)+startIndex-1;
				upper = TableLookup.values[startIndex];

				if(index<endIndex) {
					lower = TableLookup.values[index];
				}
			}

			boolean advance = false;

			if(index<endIndex) {
				if(SplineInterpolator.kind!=Mode.UPPER) {
					if(SplineInterpolator.kind==Mode.LOWER) {
						upper = lower;
					} else {
						// Neither UPPER nor LOWER takes the midpoint, so lower 2.0 and upper 4.0
						// give 3.0.
						upper = 0.5 * (lower + upper);
					}
				}

				advance = SplineInterpolator.mode==Phase.THRESHOLD && TableLookup.values[startIndex]<target;

				if(SplineInterpolator.mode==Phase.NONE || advance) {
					SplineInterpolator.report(task, upper, startIndex, index);
				} else {
					SplineInterpolator.reportDefault(RenderTask.current(), upper, 0.0);
				}
			}

			// move past the segment when it was reported; otherwise startIndex moves on by one
			// entry
			if(SplineInterpolator.mode==Phase.NONE || advance) {
				startIndex=index+1;
			} else {
				++startIndex;
			}

			// Each pass moves startIndex forward by at least one, because index is never below
			// startIndex, so the loop ends once startIndex reaches endIndex.
			if(startIndex>endIndex-1) {
				return;
			}
		}
	}

}

/*
 * Copies strided sample ranges into an output buffer and splits TableLookup.values, up to the
 * render task's buffer limit, into segments passed to SplineInterpolator. Segment ends come either
 * from comparing entries with the table's first value or from a fixed width derived from the
 * tolerance. Both methods read static state from SplineInterpolator and TableLookup.
 */
package app.curve20;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import Section.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeLoader implements Runnable {
	
	public final SampleBuffer source;
	public final Buffer output;
	public final long startIndex;
	public final long endIndex;
	
	public RangeLoader(SampleBuffer source, long startIndex, long endIndex, Buffer frameData) {
		this.source = source; this.startIndex = startIndex; this.endIndex = endIndex; this.output = frameData;
	}

	@Override
	public void run() {
		// endIndex is exclusive, so an empty or reversed range writes nothing; each index writes
		// one entry per plane, planes spaced by span.
		for (long index = startIndex; index < endIndex; index++) {
			final long sourcePos = index * SampleBuffer.getStride(source);
			for (long plane = 0; plane < SampleBuffer.getLength(source); plane++) {
				
				SampleBuffer.getChannel(source).write(output,
					sourcePos + plane * SampleBuffer.getSpan(source)
				);
			}
		}
	}

	public void alignSegments(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips segmentation and hands the whole job to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int segStart = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		
		Profiler.start();
		
		while (true) {
			double low = 0.0;
			int segEnd;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.tolerance * 0.001;
				segEnd = segStart;
				// extend the segment while the following values stay below the first value
				while (segEnd < limit - 1 && TableLookup.values[segEnd + 1] < first) {
					segEnd++;
				}
				value = first;
			} else {
				// fixed-width segment derived from the tolerance
				segEnd = Math.max(MathUtil.scaledIndex(SplineInterpolator.tolerance), 1) + segStart - 1;
				value = TableLookup.values[segStart];
				// A fixed segment reaching the limit keeps low at 0.0 and is not emitted.
				if (segEnd < limit) {
					low = TableLookup.values[segEnd];
				}
			}
			
			int next;
			if (segEnd >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? segEnd + 1 : segStart;
			} else {
				// FIRST keeps value, LAST takes low, any other kind averages them: low 2 and value
				// 4 give 3.
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind != Mode.LAST) {
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				
				// Only FALLING mode with a start entry below the first value counts as falling.
				final boolean falling = SplineInterpolator.mode == Phase.FALLING
						&& TableLookup.values[segStart] < first;
				if (SplineInterpolator.mode == Phase.NONE || falling) {
					SplineInterpolator.emit(task, value, segStart, segEnd);
					next = segEnd + 1;
				} else {
					// the next pass starts one entry later
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
					next = segStart + 1;
				}
			}
			
			segStart = next;
			// The scan ends once the next start passes the last index below limit.
			if (segStart > limit - 1) {
				return;
			}
		}
	}
}

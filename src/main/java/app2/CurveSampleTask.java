/*
 * Scales input samples into paired output slots, with one task covering a half-open index range,
 * and walks a value table in segments, emitting ranges or points through static interpolator calls
 * chosen by phase and mode. The fields are final and set only by the constructor, so a task's
 * range and buffers are fixed once built.
 */
package app2;

import core.engine.util.Profiler;
import core.engine.util.state.Mode;
import core.engine.util.state.Phase;
import core.engine.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.CurveWrapper;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

public class CurveSampleTask implements Runnable {
	public final long startIndex;
	public final long endIndex;
	public final Buffer2 input;
	public final long offset;
	public final Buffer2 output;
	public final CurveWrapper curve;

	public CurveSampleTask(CurveWrapper curve,long startIndex,long endIndex,Buffer2 input,long offset,Buffer2 output) {
		this.curve = curve;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.input = input;
		this.offset = offset;
		this.output = output;
	}

	@Override
	public void run() {
		for(long index = startIndex; index < endIndex; index++ ) {
			// Each input index fills two output slots, so index 3 writes slots 6 and 7, and output
			// needs room for 2 * endIndex entries.
			final long outdex = index * 2L;
			final float v = input.get(offset + index);
			output.put(outdex, CurveWrapper.wrap(curve).evaluate(outdex) * v);
			output.put(outdex + 1L, -CurveWrapper.wrap(curve).evaluate(outdex + 1L) * v);
		}
	}

	public void render(RenderTask task,CurveFitter2 fitter) {
		// A zero EPSILON hands the whole job to create and skips the segment walk.
		if(SplineInterpolator.EPSILON == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		do {
			double endValue = 0.0;
			int end;
			double value;
			if(SplineInterpolator.phase != Phase.FIXED) {
				endValue = first - SplineInterpolator.EPSILON * .001;
				end = start;
				// Outside the fixed phase, end advances while the next table entry is below the
				// first one.
				while(end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// the end of the segment is derived from EPSILON
				end = Math.max(MathUtil.toInt(SplineInterpolator.EPSILON), 1) + start - 1;
				// With EPSILON 4 and start 0, end is 3; the max keeps end from falling below
				// start.
				value = TableLookup.values[start];
				if(end < limit) {
					endValue = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			// A fixed segment can run past limit; then nothing is emitted, but start still
			// advances and ends the loop.
			if(end < limit) {
				if(SplineInterpolator.mode != Mode.START) {
					// START keeps value, END takes endValue, and any other mode takes the
					// midpoint, so 2 and 4 give 3.
					value = SplineInterpolator.mode != Mode.END ? 0.5 * (endValue + value) : endValue;
				}
				ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first;
				if(SplineInterpolator.phase == Phase.FIXED || ranged) {
					SplineInterpolator.createRange(task, value, start, end);
				} else {
					SplineInterpolator.createPoint(RenderTask.getTarget(), value, 0.0);
				}
			}
			// a range moves the start past its end; otherwise start moves on by one entry
			if(SplineInterpolator.phase == Phase.FIXED || ranged) {
				start = end + 1;
			} else {
				start++;
			}
		} while(start <= limit - 1);
	}
}

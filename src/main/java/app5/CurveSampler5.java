/*
 * Walks the shared TableLookup.values table from index 0 up to the render buffer limit in
 * consecutive segments. Each segment's value comes from the table or from the table's first entry,
 * and is then sampled or applied. The static tolerance, mode and kind in SplineInterpolator choose
 * how segments are sized, valued and handled.
 */
package app5;

import lib.core.common.Profiler;
import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import app.curve3.TableLookup;
import curve5.Bounds2;
import app.curve10.SplineInterpolator;
import app.curve14.MessageSink;
import app.curve15.RenderTask;
import app.render.curve.ResourceStore;
import app7.AsyncPipeline;

public final class CurveSampler5 extends AsyncPipeline {
	
	private static String[] cache;
	
	public CurveSampler5() {
		super();
	}
	
	@Override
	public Object fetch(ResourceStore resourceStore, MessageSink messageSink) {
		return null;
	}
	
	@Override
	public void write(Object o, ResourceStore resourceStore, MessageSink messageSink) {
	}
	
	@Override
	public void sampleSegment(RenderTask task, Bounds2 bounds2) {
		// A zero tolerance hands the whole task to SplineInterpolator.create, and no segments are
		// walked.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Scanning mode: the segment grows while the following entry stays below the first
				// table value, and never grows past count - 1; next sits tolerance / 1000 below
				// that first value.
				next = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// Stride mode: a segment spans max(floor(tolerance), 1) entries, so a floor of 3
				// with start 4 gives end 6.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				// next stays 0.0 when the stride overruns the table, but that segment then goes
				// unsampled.
				if (index < count) {
					next = TableLookup.values[index];
				}
			}
			boolean advance;
			// A segment ending at or past the buffer limit is not sampled; advance is false.
			if (end >= count) {
				advance = false;
			} else {
				// keep the current value, take the next one, or average both
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.NEXT) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.sample(task, value, start, end);
				} else {
					SplineInterpolator.apply(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// moves past the segment when sampling advanced; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// Stops once start passes the last valid index; with count at most 1 only one pass
			// runs.
			if (start > count - 1) {
				return;
			}
		}
	}
}

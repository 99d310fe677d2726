/*
 * Walks a table of values in segments and emits each segment to a render task, and also works as a
 * curve transform that appends a sampler holding a bit-reordered code. The static settings of
 * SplineInterpolator choose how segments are sized and how each value is formed.
 */
package app.curve18;

import lib.common.engine.Profiler;
import lib.common.engine.state.Mode;
import lib.common.engine.state.Phase;
import lib.common.engine.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.CurveTransform;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.Curve;

import app.search4.BitCodec;

import app.render6.CurveSampler;

public final class CurveInterpolator implements CurveTransform
{
	@Override
	public Curve apply(Curve returnValue, Integer[] outputs)
	{
		// Auto-unboxing means a null first element throws NullPointerException.
		int packed = outputs[0];
		// shift the low 12 bits up by one nibble and move bits 12-15 into the low nibble
		int code = BitCodec.combine((packed & 0xfff) << 4 | packed >> 12 & 0xf);
		returnValue.getEntries().add(new CurveSampler(TypeDescriptor.VarInts, Integer.valueOf(code)));
		return returnValue;
	}

	public void interpolateSegment(RenderTask task, CurveFitter2 fitter)
	{
		// With zero tolerance, create handles the task alone and no segments are walked.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.record();

		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is taken in thousandths, so target 10 with tolerance 5 gives 9.995.
				next = target - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the following entry is still below the target
				while (end < limit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
			} else {
				// Fixed-size window of at least one entry, so tolerance 3 from start 4 covers
				// entries 4 to 6.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean reached = false;
			// A window that runs past the limit is not emitted.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.FORWARD) {
						// Midpoint of the window's ends, so 2 and 4 give 3.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				reached = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || reached) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emitInterpolated(RenderTask.current(), value, 0.0);
				}
			}

			// the segment start moves past the range once the current range has been emitted;
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || reached) {
				start = end + 1;
			} else {
				start++;
			}
			// End is never below start, so start grows on every pass and the loop ends.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

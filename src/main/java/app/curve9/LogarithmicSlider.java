/*
 * Maps slider values onto a logarithmic scale between min and max, and on drag walks the shared
 * TableLookup.values array in segments, passing each segment to SplineInterpolator. normalize and
 * denormalize are inverses of each other, and the walk's behaviour is set by the static tolerance,
 * mode and kind fields of SplineInterpolator.
 */
package app.curve9;

import core.client.util.options.Mode;
import core.client.util.options.Phase;
import core.client.util.math.MathUtil;
import core.client.util.Profiler;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.util.text.ITextComponent;

import app.Context26;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve14.TrackModel;

import app.curve15.RenderTask;

public class LogarithmicSlider extends TrackModel {

	public LogarithmicSlider(String s, double min, double max, float step, Function<Context26, Double> function, BiConsumer<Context26, Double> biconsumer, BiFunction<Context26, TrackModel, ITextComponent> bifunction) {
		super(s, min, max, step, function, biconsumer, bifunction);
	}

	@Override
	public double normalize(double d) {
		// ln(max/min) is the divisor, so min and max must be positive and unequal; for example,
		// min 1, max 100 and d 10 give ln 10 / ln 100 = 0.5.
		return Math.log(d / min) / Math.log(max / min);
	}

	@Override
	public double denormalize(double d) {
		// Computes min·(max/min)^d, so with min 1 and max 100, d 0.5 gives back 10.
		return min * Math.pow(Math.E, Math.log(max / min) * d);
	}

	@Override
	public void onDrag(RenderTask renderTask, Bounds2 bounds) {
		// With zero tolerance the segment walk is skipped and a single create call handles the
		// drag.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		int start = 0;
		Profiler.mark();
		while (true) {
			double upperBound = 0.0;
			int j;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				upperBound = first - SplineInterpolator.tolerance * 0.001;
				j = start;
				// advance while the next table entry is still below the first value
				while (j < limit - 1 && TableLookup.values[j + 1] < first) {
					j++;
				}
				value = first;
				end = j;
			} else {
				// Segment length is the rounded tolerance, at least 1; for example, tolerance 3.4
				// with start 5 gives end 7.
				j = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = j;
				if (j < limit) {
					upperBound = TableLookup.values[j];
				}
			}
			if (end >= limit) {
				j = 0;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// SURFACE keeps value, OCEAN_FLOOR uses upperBound, and every other kind
						// uses their midpoint.
						value = 0.5 * (upperBound + value);
					} else {
						value = upperBound;
					}
				}
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
					j = 1;
				} else {
					j = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || j != 0) {
					SplineInterpolator.create(renderTask, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
				}
			}
			// the segment start moves past the range when a full segment was emitted; otherwise
			// start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || j != 0) {
				start = end + 1;
			} else {
				start++;
			}
			// end is never below start, so start grows by at least one per pass and the loop
			// always ends.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

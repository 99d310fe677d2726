/*
 * Walks TableLookup.values from index zero up to RenderTask.getBufferLimit(), grouping entries
 * into runs and reporting each run or point to SplineInterpolator. SplineInterpolator's tolerance,
 * mode and kind steer the walk, and a zero tolerance hands the task to SplineInterpolator.create
 * instead. One shared instance is exposed, and its unit codec yields that instance.
 */
package app.curve7;

import lib.engine.util.Profiler;
import lib.engine.util.state.Mode;
import lib.engine.util.state.Phase;
import lib.engine.util.math.MathUtil;

import com.mojang.serialization.Codec;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class FeatureConfig6 implements GenerationContext {
	private static String[] labels;
	public static final Codec<FeatureConfig6> CODEC;
	public static final FeatureConfig6 INSTANCE;

	static {
		INSTANCE = new FeatureConfig6();
		CODEC = Codec.unit(() -> FeatureConfig6.INSTANCE);
	}

	public void draw(RenderTask task, Bounds2 bounds) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// first is read once and not reassigned, so every comparison below is against entry zero.
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.COUNT) {
				// next sits just below first; a tolerance of 10 gives first minus 0.01.
				next = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following entries stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed-size run whose length is taken from the tolerance
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}
			boolean split = false;
			// Runs ending at or past the limit are not reported, but start still advances.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind != Mode.NEXT) {
						// Any kind other than FIRST or NEXT reports the midpoint of next and
						// value.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.COUNT || split) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
				}
			}
			// a reported run moves the start forward; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.COUNT || split) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last index, limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

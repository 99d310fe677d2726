/*
 * Singleton search strategy whose probe always yields the upper bound and whose fill walks
 * TableLookup.values in ranges. It writes each range, or a flat entry, to a render task, steered
 * by the static scale, mode and kind of SplineInterpolator.
 */
package app.curve4;

import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import app.layout.Span;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve17.SplineCodec;

import app6.InterpolationSearch;

public class SplineFunction
extends InterpolationSearch {
	public static final Codec<SplineFunction> CODEC;
	public static final SplineFunction INSTANCE;
	private static String[] names;

	private SplineFunction() {
	}

	@Override
	@Nullable
	public Span probe(PathGraph table, Vector3 index, Vector3 context, Span low, Span high,
			Context storage) {
		// The table, positions and storage are ignored, and high is returned unchanged, possibly
		// null.
		return high;
	}

	@Override
	public SplineCodec<?> newCursor() {
		return SplineCodec.SPLINE_FUNCTION;
	}

	@Override
	public void fill(RenderTask task, CurveFitter2 fitter) {
		// A zero scale delegates creation, and the loop is skipped.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double threshold = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode, end grows while the following entries stay below first, and
				// threshold sits scale/1000 under first; for example, first 2.0 with scale 100
				// gives 1.9.
				threshold = first - SplineInterpolator.scale * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// NONE mode takes fixed ranges of floor(scale) entries, at least one; scale 3.7
				// from start 0 gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					threshold = TableLookup.values[end];
				}
			}
			// A range reaching past the buffer limit is dropped and fill stops.
			if (end >= limit) {
				return;
			}
			if (SplineInterpolator.kind != Mode.SURFACE) {
				if (SplineInterpolator.kind != Mode.THRESHOLD) {
					// Kinds other than SURFACE and THRESHOLD use the midpoint; value 4 with
					// threshold 2 gives 3.
					value = 0.5 * (threshold + value);
				} else {
					value = threshold;
				}
			}
			boolean advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				SplineInterpolator.fillRange(task, value, start, end);
			} else {
				SplineInterpolator.fillFlat(RenderTask.current(), value, 0.0);
			}
			// the start index moves past the range once it has been filled; otherwise start moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				++start;
			}
			// Start grows by at least one each pass, so this check ends the loop.
			if (start > limit - 1) {
				return;
			}
		}
	}

	static {
		INSTANCE = new SplineFunction();
		// The unit codec stores nothing and decodes to the shared instance.
		CODEC = Codec.unit(() -> INSTANCE);
	}
}

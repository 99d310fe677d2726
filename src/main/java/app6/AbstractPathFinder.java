/*
 * Decides whether a path can be placed at an origin and smooths a table of values into emitted
 * segments. tryMove asks the subclass for a path, telling it whether solid blocks lie around the
 * origin. It then sets a state at the origin and validates the path, restoring initialState on
 * failure. smoothPath walks TableLookup.values from index 0 in passes, driven by static
 * SplineInterpolator settings, until the buffer limit is reached.
 */
package app6;

import app.search3.BlockKind;
import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app5.Renderer;
import app.curve16.Context;
import app.curve10.SplineInterpolator;
import app.curve12.BlockCursor;
import app.curve3.NoiseSample;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import gen.curve.ChunkGenerator2;
import lib.util.core.Profiler;
import lib.util.core.math.MathUtil;
import lib.util.core.types.Mode;
import lib.util.core.types.Phase;
import app.render2.Cursor2;

import java.util.Random;

import javax.annotation.Nullable;

public abstract class AbstractPathFinder {

	/**
	 * A null result makes tryMove return false before anything is written.
	 */
	@Nullable
	public abstract NoiseSample<Cursor2, ?> createPath(Random rng, boolean blocked);

	public boolean tryMove(Context ctx, ChunkGenerator2 generator, Vector3 o, BlockState initialState, Random rng) {
		boolean blocked = isBlocked(ctx, o);
		NoiseSample<Cursor2, ?> path = createPath(rng, blocked);
		if (path == null) {
			return false;
		}

		ctx.checkPageAt(o, Flag.Cache.defaultState(), 4);
		Cursor2 cursor = path.cursor;
		cursor.update();
		if (!path.isValid(ctx, ctx.getLevel(), generator, rng, o)) {
			// Put the original state back when the path could not be placed.
			ctx.checkPageAt(o, initialState, 4);
			return false;
		}

		return true;
	}

	private boolean isBlocked(Context ctx, Vector3 o) {
		// Looks for any block of the SOLID kind in the area around o.
		Vector3 o2 = o.getMin();
		// The scanned box widens the bounds by two: for a min of (0,0,0) the lower corner becomes
		// (-2,0,-2).
		Vector3 o3 = o2.offsetX(-2).offsetZ(-2);
		Vector3 o4 = o.getMax();
		Vector3 o5 = o4.offsetZ(2);
		Vector3 o6 = o5.shift(2);

		for (Vector3 pos : BlockCursor.between(o3, o6)) {
			if (ctx.stateAt(pos).matches(BlockKind.SOLID)) {
				return true;
			}
		}

		return false;
	}

	public void smoothPath(RenderTask task, CurveFitter2 fitter) {
		// A zero step hands the work to SplineInterpolator.create and skips the pass loop
		// entirely.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startSegment = 0;

		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double value = 0.0;
			int segmentIndex;
			double threshold;
			int lastSegment;

			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first 10 and step 500 give value 9.5.
				value = first - SplineInterpolator.step * 0.001;
				segmentIndex = startSegment;
				// This advances to the last segment whose next table value is still below first,
				// and it never passes limit - 1.
				while (segmentIndex < limit - 1 && TableLookup.values[segmentIndex + 1] < first) {
					segmentIndex++;
				}
				threshold = first;
				lastSegment = segmentIndex;
			} else {
				// The max with 1 keeps at least one segment per pass: if floor yields 3 and
				// startSegment is 4, segmentIndex is 6.
				segmentIndex = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + startSegment - 1;
				threshold = TableLookup.values[startSegment];
				lastSegment = segmentIndex;
				if (segmentIndex < limit) {
					value = TableLookup.values[segmentIndex];
				}
			}

			// Ends smoothing once a pass would reach past the buffer limit.
			if (lastSegment >= limit) {
				return;
			}

			if (SplineInterpolator.filter != Mode.NONE) {
				if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
					// Averages the two values, so value 2 and threshold 4 give 3.
					threshold = 0.5 * (value + threshold);
				} else {
					threshold = value;
				}
			}

			// Indexed passes emit a whole segment range and jump past it; other passes emit one
			// value.
			boolean indexed = SplineInterpolator.mode == Phase.NONE
					|| (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startSegment] < first);
			if (indexed) {
				SplineInterpolator.emit(task, threshold, startSegment, lastSegment);
				startSegment = lastSegment + 1;
			} else {
				// the next pass starts one entry later.
				SplineInterpolator.emitValue(RenderTask.isEnabled(), threshold, 0.0);
				startSegment++;
			}

			// Guarantees the loop ends after the last buffer entry.
			if (startSegment > limit - 1) {
				return;
			}
		}
	}
}

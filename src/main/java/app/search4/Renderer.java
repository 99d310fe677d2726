/*
 * Shares four type descriptors and lays out a render task by splitting TableLookup.values into
 * runs for SplineInterpolator. SplineInterpolator's static tolerance, mode and kind decide how it
 * runs, so they must be set before layoutText is called.
 */
package app.search4;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import java.util.List;

import app.TypeDescriptor;

import app.curve5.Bounds2;

import app.curve3.TableLookup;

import app.curve8.CacheDescriptor;

import app3.ChunkPool;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Curve;

import app.curve16.ArraySearch;
import app5.CurveRenderer2;

import app.curve19.Item2;

import app.curve20.Chunk;

public class Renderer {

	public static final TypeDescriptor<List<Item2>> listeners = new ArraySearch();

	public static final TypeDescriptor<Item2> codec = new CurveRenderer2();

	public static final TypeDescriptor<Chunk> pool = new ChunkPool();

	public static final TypeDescriptor<Curve> cache = new CacheDescriptor();

	public void layoutText(RenderTask task, Bounds2 bounds) {
		// Without a tolerance the whole task is handed over in one call.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		// values[0] is read before count is checked, and the do-while body always runs at least
		// once.
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.begin();

		// Walk the table in runs [start, end] and hand each run to the interpolator.
		do {
			double next = 0.0;
			double value;
			int end;
			boolean advance = false;

			if (SplineInterpolator.mode != Phase.COMPACT) {
				next = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// The run grows while the next entries stay below the first table value, so end
				// never passes count - 1.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Run length is the rounded tolerance, at least 1: a rounded tolerance of 3 with
				// start 4 gives end 6.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			// In COMPACT mode a run reaching past count gets no call, and start then jumps past
			// count, ending the loop.
			if (end < count) {
				// SURFACE keeps value, OCEAN_FLOOR takes next, and any other kind takes their
				// midpoint: value 10 and next 8 give 9.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.COMPACT || advance) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.getBuffer(), value, 0.0);
				}
			}

			// In COMPACT mode start always moves past the run; otherwise when advance is set.
			if (SplineInterpolator.mode == Phase.COMPACT || advance) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}

}

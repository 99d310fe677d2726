/*
 * Splits TableLookup.values, from index 0 up to RenderTask.getBufferLimit(), into spans and
 * reports a level for each to SplineInterpolator. The shared static fields
 * SplineInterpolator.tolerance, mode and kind choose how spans are sized and how each level is
 * computed. A tolerance of exactly zero hands the task to SplineInterpolator.create instead.
 */
package app.render6;

import engine.common.util.state.Layer;
import engine.common.util.state.Phase;
import engine.common.util.math.MathUtil;
import engine.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.MarkedToken;

import app.curve21.Mode;

public final class RangeSearch extends MarkedToken {

	private static String[] labels;

	public RangeSearch(Bounds path, Bounds profile) {

		super(path, profile);
	}

	@Override
	public Mode createCursor() { return Mode.DEFAULT; }

	@Override
	public void fitPath(RenderTask task, CurveFitter2 fitter) {

		if (SplineInterpolator.tolerance == 0.0) {

			SplineInterpolator.create(this, task);
			return;
		}

		int base = 0, scale = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {

			double update = 0.0;
			double level;
			int spot;

			if (SplineInterpolator.mode != Phase.NONE) {

				// Tolerance is scaled by 0.001, so first 10 with tolerance 50 gives 9.95.
				update = first - SplineInterpolator.tolerance * 0.001;
				spot = base;
				// extend the span while the following samples stay below the first sample
				while (spot < scale - 1 && TableLookup.values[spot + 1] < first) {
					spot++;
				}
				level = first;
			}
			else {

				// Span width is the tolerance converted by MathUtil.toInt, at least 1, so base 4
				// with tolerance 3 gives spot 6.
				spot = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + base - 1;
				level = TableLookup.values[base];
				if (spot < scale) { update = TableLookup.values[spot]; }
			}

			// A span that would reach past the limit ends the pass without being reported.
			if (spot >= scale) { return; }

			// OCEAN_FLOOR keeps level, SURFACE takes update, and any other kind averages them, so
			// 2 and 4 give 3.
			if (SplineInterpolator.kind != Layer.OCEAN_FLOOR) {

				if (SplineInterpolator.kind == Layer.SURFACE) { level = update; }
				else { level = 0.5 * (update + level); }
			}

			boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[base] < first;
			int next;

			// Reported spans resume after spot; otherwise reportValue is called and the walk
			// advances by one sample.
			if (SplineInterpolator.mode == Phase.NONE || below) {

				SplineInterpolator.report(task, level, base, spot);
				next = spot + 1;
			}
			else {

				SplineInterpolator.reportValue(RenderTask.getCurrent(), level, 0.0);
				next = base + 1;
			}

			base = next;
			if (base > scale - 1) { return; }
		}
	}
}

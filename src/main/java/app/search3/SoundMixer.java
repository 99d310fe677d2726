/*
 * Subclass of SightRaycaster that builds a LineBreaker2 over a new LineLayout2 evaluator and scans
 * TableLookup.values from the start in runs. Each run or single entry goes to SplineInterpolator
 * for drawing, following its tolerance, mode and levelMode settings.
 */
package app.search3;

import base.shared.core.Profiler;
import base.shared.core.math.MathUtil;
import base.shared.core.state.Mode;
import base.shared.core.state.Phase;

import app.curve3.LineBreaker2;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SightRaycaster;

import app2.World4;

import app.curve10.SplineInterpolator;

import app.text.layout.LineLayout2;
import app.curve15.RenderTask;

import app.curve22.Mob;

public class SoundMixer extends SightRaycaster {

	public SoundMixer(final Mob player, final World4 ecs) {
		super(player, ecs);
	}

	@Override
	public LineBreaker2 createPathFinder(int e) {
		// The field is replaced on each call, so the returned breaker and nodeEvaluator share this
		// same evaluator.
		this.nodeEvaluator = new LineLayout2(null);
		return new LineBreaker2(this.nodeEvaluator, e);
	}

	@Override
	public void followCurrentPath(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int scanX = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double search = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With first 2.0 and tolerance 500, search becomes 1.5.
				search = first - SplineInterpolator.tolerance * 0.001;
				// extend the run while the following values stay below the first one
				int i = scanX;
				while (i < limit - 1 && TableLookup.values[i + 1] < first) {
					i++;
				}
				level = first;
				end = i;
			} else {
				// The window is floor(tolerance) entries wide, at least one; tolerance 3.7 and
				// scanX 4 give end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + scanX - 1;
				level = TableLookup.values[scanX];
				// When end reaches limit, search stays 0.0 and nothing is drawn for this window.
				if (end < limit) {
					search = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			if (end < limit) {
				if (SplineInterpolator.levelMode != Mode.FIXED) {
					if (SplineInterpolator.levelMode != Mode.LOWER) {
						// Midpoint: level 2.0 and search 1.5 give 1.75.
						level = 0.5 * (search + level);
					} else {
						level = search;
					}
				}
				// In STEPPED mode a range is drawn only when the run starts below first.
				ranged = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[scanX] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.drawRange(task, level, scanX, end);
				} else {
					SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0);
				}
			}
			// continue after the drawn run; otherwise scanX moves on by one entry
			final int next = (SplineInterpolator.mode == Phase.NONE || ranged) ? end + 1 : scanX + 1;
			scanX = next;
			// The loop exits once the next start index passes limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}

}

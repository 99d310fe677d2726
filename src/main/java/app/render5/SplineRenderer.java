/*
 * Fills a render task with spline segments or constant values by walking runs of the shared
 * TableLookup.values table, and marks level views that the scheduler is not handling. fillFrom
 * reads the static tolerance, mode and kind settings on SplineInterpolator to choose how each run
 * ends and which value it emits. updateWith registers keys on the view only when three checks all
 * fail.
 */
package app.render5;

import support.base.core.options.Mode;
import support.base.core.options.Phase;
import support.base.core.math.MathUtil;
import support.base.core.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.curve19.LevelView;

import app.animation.curve.Entity;

import app7.TickScheduler;

public class SplineRenderer extends RefreshableCache {
	private static String[] names;

	public SplineRenderer() {
		super(ImmutableMap.of());
	}

	@Override
	public void fillFrom(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of exactly zero hands the whole fill to SplineInterpolator.create, and no
		// runs are scanned.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double baseline = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double low = 0.0;
			int found;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The low value sits a thousandth of the tolerance below the baseline, so a
				// tolerance of 2.0 gives baseline minus 0.002.
				low = baseline - SplineInterpolator.tolerance * 0.001;
				int scan = start;
				// extend the run while the following entries stay below the baseline
				while (scan < limit - 1 && TableLookup.values[scan + 1] < baseline) {
					scan += 1;
				}
				found = scan;
				value = baseline;
			} else {
				// The run spans the rounded tolerance, with a minimum of one entry: start 4 and a
				// rounded tolerance of 3 give found 6, covering entries 4 to 6.
				found = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (found < limit) {
					low = TableLookup.values[found];
				}
			}
			boolean anchored = false;
			// A run ending at or past the limit emits nothing, but start still advances below.
			if (found < limit) {
				// BASE keeps value, NEXT takes low, and any other kind takes the midpoint, so low
				// 1.0 and value 3.0 give 2.0.
				if (SplineInterpolator.kind != Mode.BASE) {
					if (SplineInterpolator.kind == Mode.NEXT) {
						value = low;
					} else {
						value = 0.5 * (low + value);
					}
				}
				anchored = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < baseline;
				if (SplineInterpolator.mode == Phase.NONE || anchored) {
					SplineInterpolator.createSegment(task, value, start, found);
				} else {
					SplineInterpolator.createConstant(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// these runs move the start past the current run; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || anchored) {
				start = found + 1;
			} else {
				start++;
			}
			// Every pass moves start forward, so the loop ends once it passes the last index.
			if (start > limit - 1) {
				return;
			}
		}
	}

	@Override
	public void update(Context context, Entity item, long time) {
		updateWith(context, (LevelView) item, time);
	}

	/**
	 * True when the index's child lookup yields an entry within a distance of 36 of this view.
	 */
	private static boolean hasMatchingChild(LevelView view) {
		return view.index()
				.childrenOf(Key.CHILD)
				.filter(other -> other.distanceTo(view) <= 36.0)
				.isPresent();
	}

	/**
	 * Keys are registered and bounds are set from the context only when the view is neither active
	 * nor eligible and has no nearby child.
	 */
	public void updateWith(Context context, LevelView cache, long time) {
		if (!TickScheduler.isActive(cache)
				&& !TickScheduler.isEligible(cache)
				&& !hasMatchingChild(cache)) {
			cache.index()
					.register(Key.ANCHOR);
			cache.index()
					.register(Key.CHILD);
			cache.index()
					.setBounds(context.getStart(), context.getEnd());
		}
	}
}

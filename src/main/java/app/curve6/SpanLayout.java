/*
 * Splits TableLookup.values, from index 0 up to RenderTask.getBufferLimit(), into spans and passes
 * each span's start, end and a chosen level to SplineInterpolator.create. The static tolerance,
 * mode and kind fields of SplineInterpolator decide how spans are sized and how the level is
 * picked. TableLookup.values[0] serves as the base value throughout.
 */
package app.curve6;

import core.base.common.type.Mode;
import core.base.common.type.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.curve.BaseLayout2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.IndexedStore;

import app.curve17.ItemStore;

import app7.Defaults;

public class SpanLayout extends BaseLayout2 {

	public SpanLayout(int index, final Inventory pos,final ItemStore items,
			final IndexedStore store) {
		super(ComponentContainer.SPAN_LAYOUT, Defaults.SPAN_LAYOUT, index, pos,items,store);
	}

	public SpanLayout(int index, final Inventory pos) {
		super(ComponentContainer.SPAN_LAYOUT, Defaults.SPAN_LAYOUT,
				index, pos);
	}
	
	@Override
	public void drawLayer(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips the span loop entirely and makes one create call for the whole
		// layer.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int region = 0;
		final int limit = RenderTask.getBufferLimit();
		final double base = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double last = 0;
			int index;
			double post;
			int moment;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With base 2.0 and tolerance 5, last becomes 1.995.
				last = base - SplineInterpolator.tolerance * 0.001;
				// Advance while the following entry stays below the base value
				for (index = region; index < limit - 1; ++index) {
					if (!(TableLookup.values[index + 1] < base)) {
						break;
					}
				}
				post = base;
				moment = index;
			} else {
				// A span covers the rounded tolerance in entries, at least one; if that rounds to
				// 3, region 4 gives index 6.
				moment = index = region + Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) - 1;
				post = TableLookup.values[region];
				// The end index can pass the limit, so last stays 0 in that case.
				if (index < limit) {
					last = TableLookup.values[index];
				}
			}
			boolean inside = false;
			if (moment < limit) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						post = last;
					} else {
						// Any kind other than START or OCEAN_FLOOR uses the midpoint of last and
						// post.
						post = 0.5 * (last + post);
					}
				}
				inside = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[region] < base;
				if (SplineInterpolator.mode == Phase.NONE || inside) {
					SplineInterpolator.create(task, post, region, moment);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), post, 0.0);
				}
			}
			// Without a mode, or for a partial span, the next span starts after this one
			if (SplineInterpolator.mode == Phase.NONE || inside) {
				region = moment + 1;
			} else {
				// Other modes move forward one entry at a time, so their spans may overlap.
				region++;
			}
			// Stops once region passes the last valid index, limit - 1.
			if (region > limit - 1) {
				return;
			}
		}
	}

	private static String[] strings;

}

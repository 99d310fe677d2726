/*
 * Collects Enchantment entries in a set and supplies them, with toArray(), to a new
 * AccumulatorImpl as its source. flatten either hands off to SplineInterpolator.create when the
 * tolerance is zero, or walks TableLookup.values from index 0 up to RenderTask's buffer limit. On
 * each step it draws a range or a single point, steered by SplineInterpolator's static mode, kind
 * and tolerance.
 */
package app.curve18;

import base.engine.core.Profiler;
import base.engine.core.options.Mode;
import base.engine.core.options.Phase;
import base.engine.core.math.MathUtil;

import com.google.common.collect.Sets;

import java.util.Set;

import app.layout.AccumulatorImpl;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import scene.SceneFactory;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.render4.Accumulator;

import app.curve15.RenderTask;

public class PathBuilder extends SceneFactory {

    private static String[] labels;
    /**
     * Being a set, an entry equal to one already held is kept only once.
     */
    private final Set<Enchantment> items2;

    public PathBuilder() {
		items2 = Sets.newHashSet();
	}

	public PathBuilder addEntry(final Enchantment ench) {
		items2.add(ench);
		return this;
	}

	@Override
	public Accumulator getSource() {
		return new AccumulatorImpl(toArray(), items2, null);
	}

	@Override
	public PathBuilder self() {
		return this;
	}

	@Override
	public void flatten(final RenderTask task, final CurveFitter2 fitter) {
		// a zero tolerance takes the direct path
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int i = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double low = 0;
			int k;
			double mid;
			int end;

			// Here the window grows from i while the next value stays below first; low sits
			// tolerance/1000 below first, e.g. first 2.0 and tolerance 5 give 1.995.
			if (SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.tolerance * 0.001;
				k = i;
				while (k < limit - 1 && TableLookup.values[k + 1] < first) {
					++k;
				}
				mid = first;
			} else {
				// Window covers max(toInt(tolerance), 1) entries from i, e.g. tolerance 3 and i 4
				// give k 6; low stays 0 if k reaches the limit.
				k = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
				mid = TableLookup.values[i];
				if (k < limit) {
					low = TableLookup.values[k];
				}
			}
			end = k;

			// the start index moves past the window only in ranged steps
			final boolean ranged;
			// A window past the limit draws nothing; ranged then only decides how i advances.
			if (end >= limit) {
				ranged = SplineInterpolator.mode == Phase.NONE;
			} else {
				// SURFACE keeps mid, OCEAN_FLOOR takes low, and other kinds average the two.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						mid = 0.5 * (low + mid);
					} else {
						mid = low;
					}
				}
				ranged = SplineInterpolator.mode == Phase.NONE
						|| (SplineInterpolator.mode == Phase.FULL && TableLookup.values[i] < first);
				if (ranged) {
					SplineInterpolator.drawRange(task, mid, i, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), mid, 0.0);
				}
			}

			// i always grows by at least one, so the loop ends once it passes limit - 1.
			if (ranged) {
				i = end + 1;
			} else {
				++i;
			}
			if (i > limit - 1) {
				return;
			}
		}
	}
}

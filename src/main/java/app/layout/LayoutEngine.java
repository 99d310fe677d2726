/*
 * Reads the samples in TableLookup and draws them through SplineInterpolator, either in fixed-size
 * groups or one sample at a time, depending on the interpolator's kind, mode and scale.
 */
package app.layout;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.util.MathUtil;

import app.curve.InventoryMenu;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.IndexedStore;

import app.curve17.ItemStore;

import app7.Defaults;

public class LayoutEngine extends InventoryMenu {
	private static String[] labels;

	public LayoutEngine(int id, Inventory view) {
		super(ComponentContainer.PRIMARY, Defaults.LAYER, id, view);
	}

	public LayoutEngine(int id, Inventory view, ItemStore itemStore, IndexedStore indexedStore) {
		super(ComponentContainer.PRIMARY, Defaults.LAYER, id, view, itemStore, indexedStore);
	}

	@Override
	public void drawLayer(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale the interpolator is set up for this menu instead, and no samples are
		// drawn in this call.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getSampleCount();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double next = 0.0;
			int end;
			double level;
			if (SplineInterpolator.kind != Mode.COUNT) {
				// Offsets the reference value by a thousandth of the scale, for example scale 200
				// gives first minus 0.2.
				next = first - SplineInterpolator.scale * 0.001;
				// advance while the following sample is still below the reference value
				end = start;
				// The bounds check comes first, so end + 1 never reads past the last sample.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// fixed-size groups of floor(scale) samples
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				// For example, scale 3.7 from start 0 gives end 2. With 5 samples the next group
				// starts at 3, but its end of 5 is out of range, so that tail is never drawn.
				if (end < count) {
					next = TableLookup.values[end];
				}
			}

			boolean ranged = false;
			if (end < count) {
				// FIRST keeps the current level, LAST uses next, and any other phase takes the
				// midpoint of the two.
				if (SplineInterpolator.mode != Phase.FIRST) {
					if (SplineInterpolator.mode != Phase.LAST) {
						level = 0.5 * (next + level);
					} else {
						level = next;
					}
				}
				ranged = SplineInterpolator.kind == Mode.TIME && TableLookup.values[start] < first;
				if (SplineInterpolator.kind == Mode.COUNT || ranged) {
					SplineInterpolator.drawRange(task, level, start, end);
				} else {
					SplineInterpolator.drawLevel(task.getTarget(), level, 0.0);
				}
			}

			// Range draws jump past the whole group, while single-level draws advance one sample.
			if (SplineInterpolator.kind == Mode.COUNT || ranged) {
				start = end + 1;
			} else {
				start++;
			}
			// The loop ends once start passes the last sample index.
			if (start > count - 1) {
				return;
			}
		}
	}
}

/*
 * Implements a trident enchantment whose attack hook walks TableLookup.values in windows and emits
 * one value per window through app.curve10.SplineInterpolator. The static tolerance, mode and kind
 * on that class set the window size, the emitted value and how far start advances. A zero
 * tolerance hands the whole attack to create.
 */
package app.curve23;

import app.base.core.Profiler;
import app.base.core.math.MathUtil;
import app.base.core.types.Mode;
import app.base.core.types.Phase;

import app.animation.curve.Axis;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render7.ItemType;
import app2.Enchantment;

public class SplineInterpolator extends Enchantment
{
	private static String[] labels;

	public SplineInterpolator(Context context, Axis... slots) {
		super(context, ItemType.TRIDENT, slots);
	}

	@Override
	public int getMinCost(final int n) {
		// Grows by 7 per level, so level 3 needs at least 26.
		return 7 * n + 5;
	}

	@Override
	public int getMaxCost(final int n) {
		return 50;
	}

	@Override
	public int getMaxLevel() {
		return 3;
	}

	@Override
	public boolean isSameEnchantment(final Enchantment box) {
		return super.isSameEnchantment(box);
	}

	@Override
	public void onAttackEntity(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance is handed off to create.
		if (app.curve10.SplineInterpolator.tolerance == 0.0) {
			app.curve10.SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		// Every window is compared against the table's first entry, read once before the loop.
		final double first = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double previous = 0.0;
			double value;
			int end;
			if (app.curve10.SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE, the window ends at the last entry before one that is not below
				// first. Previous sits a thousandth of the tolerance below first.
				previous = first - app.curve10.SplineInterpolator.tolerance * 0.001;
				int index = start;
				// advance while the following entries are still below the first value
				while (index < bufferLimit - 1 && TableLookup.values[index + 1] < first) {
					++index;
				}
				value = first;
				end = index;
			}
			else {
				// In NONE the window spans floor(tolerance) entries, at least one: tolerance 2.7
				// with start 0 gives end 1.
				end = Math.max(MathUtil.floor(app.curve10.SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < bufferLimit) {
					previous = TableLookup.values[end];
				}
			}
			boolean partial = false;
			if (end < bufferLimit) {
				// SURFACE keeps value, OCEAN_FLOOR takes previous, and any other kind averages the
				// two.
				if (app.curve10.SplineInterpolator.kind != Mode.SURFACE) {
					if (app.curve10.SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = previous;
					}
					else {
						value = 0.5 * (previous + value);
					}
				}
				partial = app.curve10.SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (app.curve10.SplineInterpolator.mode == Phase.NONE || partial) {
					app.curve10.SplineInterpolator.emit(task, value, start, end);
				}
				else {
					app.curve10.SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// move past the handled range; otherwise start moves on by one entry
			if (app.curve10.SplineInterpolator.mode == Phase.NONE || partial) {
				start = end + 1;
			}
			else {
				start++;
			}
			// A window whose end lies past the buffer emits nothing but still advances start.
			if (start > bufferLimit - 1) {
				return;
			}
		}
	}
}

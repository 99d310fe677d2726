/*
 * Enchantment of item type DIGGER with a fixed minimum cost and one level. On attack it either
 * hands the task to SplineInterpolator.create or walks TableLookup.values in segments, picking one
 * value per segment from the interpolator's phase and mode.
 */
package app.render4;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.animation.curve.Axis;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.Context;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction2;

import app.render7.ItemType;

import app2.Enchantment;

public class Digger extends Enchantment {

	private static String[] stateNames;

	/**
	 * Constructs a new enchantment for the specified axes.
	 *
	 * @param enchantmentData The context data of the enchantment
	 * @param axes The axes of the enchantment
	 */
	public Digger(Context enchantmentData, Axis... axes) {
		super(enchantmentData, ItemType.DIGGER, axes);
	}

	@Override
	public int getMinCost(int level) {
		return 15;
	}

	@Override
	public int getMaxCost(int level) {
		// Builds on the superclass minimum cost, not the 15 returned by this class.
		return super.getMinCost(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 1;
	}

	@Override
	public boolean isSameEnchantment(Enchantment other) {
		// Any enchantment equal to Direction2.DEFAULT is rejected, even when the superclass check
		// passes.
		return super.isSameEnchantment(other) && other != Direction2.DEFAULT;
	}

	@Override
	public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the segment walk entirely.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.begin();

		// Walk the table in segments, each starting where the previous one ended
		do {
			double limit = 0.0;
			int last;
			double value;
			if(SplineInterpolator.phase != Phase.FIXED) {
				// The limit sits tolerance thousandths below the first value, so tolerance 2 gives
				// first minus 0.002.
				limit = first - SplineInterpolator.tolerance * 0.001;
				last = start;
				while(last < count - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// The segment spans floor(tolerance) entries, at least one; tolerance 3.7 from
				// start 4 gives last 6.
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if(last < count) {
					limit = TableLookup.values[last];
				}
			}

			boolean ahead = false;
			if(last < count) {
				if(SplineInterpolator.mode != Mode.NONE) {
					if(SplineInterpolator.mode != Mode.FULL) {
						// Any mode other than NONE or FULL uses the midpoint of limit and value.
						value = 0.5 * (limit + value);
					} else {
						value = limit;
					}
				}

				ahead = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < first;
				if(SplineInterpolator.phase == Phase.FIXED || ahead) {
					SplineInterpolator.interpolate(task, value, start, last);
				} else {
					SplineInterpolator.set(RenderTask.current(), value, 0.0);
				}
			}

			// Moves past the whole segment, otherwise by one entry.
			if(SplineInterpolator.phase == Phase.FIXED || ahead) {
				start = last + 1;
			} else {
				start++;
			}
		} while(start <= count - 1);
	}

}

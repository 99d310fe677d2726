/*
 * Defines a crossbow enchantment with formula-based costs and an attack handler that walks
 * TableLookup.values in windows from index 0 up to RenderTask's buffer limit. SplineInterpolator's
 * static tolerance, mode and kind choose how each window ends and which value is emitted.
 */
package app.search3;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import query.search.Context;

public class Crossbow extends Enchantment {
	
	static {
		int mask = (0x5A563F65 & 0x335A3535);
	}
	
	private static String[] tags;
	
	public Crossbow(Context context, Axis... axes) {
		super(context, ItemType.CROSSBOW, axes);
	}

	@Override
	public int getMinCost(int level) {
		// The mask evaluates to 1, so level 1 costs 12 and each further level adds 20; level 3
		// costs 52.
		return 12 + (level - (0x807 & 0x281)) * 20;
	}

	@Override
	public int getMaxCost(int level) {
		return 50;
	}

	@Override
	public int getMaxLevel() {
		// The mask evaluates to 3.
		return (0x2203 & 0x93);
	}

	@Override
	public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the windowed walk and emits the whole task in one call.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double key = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double threshold = 0.0;
			double value;
			int pos;
			if (SplineInterpolator.mode != Phase.NONE) {
				threshold = key - SplineInterpolator.tolerance * 0.001;
				pos = start;
				// advance while the following entries stay below the key
				while (pos < limit - 1 && TableLookup.values[pos + 1] < key) {
					pos++;
				}
				value = key;
			} else {
				// Window covers floor(tolerance) entries, at least one: tolerance 3.7 at start 0
				// gives pos 2.
				pos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (pos < limit) {
					threshold = TableLookup.values[pos];
				}
			}
			boolean found = false;
			if (pos < limit) {
				// SURFACE keeps value, LOWER takes the window end, and any other kind takes the
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						value = 0.5 * (threshold + value);
					} else {
						value = threshold;
					}
				}
				found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < key;
				if (SplineInterpolator.mode == Phase.NONE || found) {
					SplineInterpolator.emit(task, value, start, pos);
				} else {
					SplineInterpolator.emit(RenderTask.current(), value, 0.0);
				}
			}
			int next;
			// An emitted span moves start past pos; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || found) {
				next = pos + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// Stops once next reaches limit, and the body always runs at least once.
			if (next > limit - 1) {
				return;
			}
		}
	}
	
}

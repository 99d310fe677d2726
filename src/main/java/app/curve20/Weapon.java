/*
 * Defines a weapon-type enchantment with level-based cost and reduction formulas, plus an attack
 * handler that walks the shared TableLookup.values array in segments. Each segment yields a value
 * picked by SplineInterpolator.mode, which is passed on as a range or as a single point depending
 * on SplineInterpolator.phase. The static tolerance, phase and mode are read on every pass, so
 * they must be set before the call.
 */
package app.curve20;

import lib.engine.core.Profiler;
import lib.engine.core.sampling.Mode;
import lib.engine.core.sampling.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class Weapon extends Enchantment {

	private static String[] names;
	
	public Weapon(final Context sdc, final Axis... workers) {
		
		super(sdc, ItemType.WEAPON, workers);
		
	}
	
	@Override
	public int getMinCost(final int modifier) {
		
		// Cost grows by 9 per level: modifier 1 gives 5, modifier 3 gives 23.
		return 5 + (modifier - 1) * 9;
		
	}
	
	@Override
	public int getMaxCost(final int modifier) {
		
		// The window is always 15 wide, so modifier 2 gives 14 to 29.
		return this.getMinCost(modifier) + 15;
		
	}
	
	@Override
	public int getMaxLevel() {
		
		return 3;
		
	}
	
	public static float getReduction(final int level) {
		
		// Level 0 gives 0, level 1 gives 0.5 and level 3 gives 0.75, approaching 1 as the level
		// rises.
		return 1.0F - 1.0F / (1 + level);
		
	}
	
	@Override
	public void onAttackEntity(final RenderTask task, final CurveFitter2 fitter) {
		
		// Without a tolerance the whole task is handled in a single call
		if (SplineInterpolator.tolerance == 0.0) {
			
			SplineInterpolator.create(this, task);
			
			return;
			
		}
		
		int start = 0;
		
		int limit = RenderTask.getBufferLimit();
		
		// Read once and never updated, so every segment compares against this same threshold.
		double first = TableLookup.values[0];
		
		Profiler.start();
		
		while (true) {
			
			double next = 0.0;
			
			double value;
			
			int end;
			
			if (SplineInterpolator.phase != Phase.STEP) {
				
				// With first 2.0 and tolerance 5 this gives 1.995.
				next = first - SplineInterpolator.tolerance * 0.001;
				
				end = start;
				
				// Extend the segment while the following entries stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					
					end++;
					
				}
				
				value = first;
				
			} else {
				
				// Fixed-size segments whose length comes from the tolerance
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				
				value = TableLookup.values[start];
				
				if (end < limit) {
					
					next = TableLookup.values[end];
					
				}
				
			}
			
			boolean advance = false;
			
			// A segment whose end reaches limit emits nothing.
			if (end < limit) {
				
				// START keeps the segment's own value, END takes next, and any other mode takes
				// the midpoint.
				if (SplineInterpolator.mode == Mode.END) {
					
					value = next;
					
				} else if (SplineInterpolator.mode != Mode.START) {
					
					value = 0.5 * (next + value);
					
				}
				
				advance = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
				
				if (SplineInterpolator.phase == Phase.STEP || advance) {
					
					SplineInterpolator.createRange(task, value, start, end);
					
				} else {
					
					SplineInterpolator.createPoint(RenderTask.getCurrent(), value, 0.0);
					
				}
				
			}
			
			// Outside STEP, start moves when advance was set; otherwise start moves on by one
			// entry.
			if (SplineInterpolator.phase == Phase.STEP || advance) {
				
				start = end + 1;
				
			} else {
				start++;
			}
			
			// Stops once start passes the last index below the buffer limit.
			if (start > limit - 1) {
				
				return;
				
			}
			
		}
		
	}
	
}

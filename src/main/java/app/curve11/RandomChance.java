/*
 * A random-chance item filter: test draws a float from the registry's random source and passes
 * when it is below the stored chance, and of wraps construction in a Combinable supplier.
 * sampleInto walks TableLookup.values from index 0 up to RenderTask.getStartIndex(), groups
 * entries into segments, and passes each to SplineInterpolator.sample or report according to the
 * shared static phase, mode and scale.
 */
package app.curve11;

import shared.engine.core.modes.Mode;
import shared.engine.core.modes.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.SegmentSearchTask;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app.search4.InterpolationSearch;
import app.search4.Combinable;

import app.curve17.Registry;

public class RandomChance implements ItemFilter {
	
	private static String[] labels;
	private final float chance;
	
	private RandomChance(float chance) {
		this.chance = chance;
	}
	
	@Override
	public SegmentSearchTask resolve() {
		return AdapterFactoryProvider.DEFAULT;
	}
	
	public boolean test(Registry context) {
		return context.getRandom().nextFloat() < this.chance;
	}
	
	public static Combinable of(float chance) {
		return () -> new RandomChance(chance);
	}
	
	@Override
	public boolean test(Object context) {
		// The cast throws ClassCastException when context is not a Registry.
		return test((Registry)context);
	}
	
	public static float getChance(RandomChance test) {
		return test.chance;
	}
	
	public RandomChance(float chance, InterpolationSearch resultSearch2) {
		this(chance);
	}
	
	public void sampleInto(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole job to create and skips the table walk.
		if(SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.getStartIndex();
		// The target stays fixed at the first table value for the entire walk.
		double target = TableLookup.values[0];
		Profiler.begin();
		
		while(true) {
			double lower = 0.0D;
			double value;
			int end;
			
			if(SplineInterpolator.phase != Phase.INDEXED) {
				lower = target - SplineInterpolator.scale * 0.001D;
				end = start;
				// advance while the next table entry is still below the target
				while(end < count - 1 && TableLookup.values[end + 1] < target) {
					++end;
				}
				
				value = target;
			} else {
				// In the indexed phase, a segment spans max(toIndex(scale), 1) entries; if toIndex
				// gives 3 and start is 4, end is 6.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// Past the table end, lower stays 0 and the segment is neither sampled nor
				// reported.
				if(end < count) {
					lower = TableLookup.values[end];
				}
			}
			
			boolean below = false;
			if(end < count) {
				if(SplineInterpolator.mode != Mode.NONE) {
					if(SplineInterpolator.mode == Mode.LOWER) {
						value = lower;
					} else {
						// For a midpoint, lower 2 and value 4 give 3.
						value = 0.5D * (lower + value);
					}
				}
				
				below = SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < target;
				if(SplineInterpolator.phase == Phase.INDEXED || below) {
					SplineInterpolator.sample(task, value, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
				}
			}
			
			// A consumed segment moves start past its end; otherwise the walk steps one entry.
			if(SplineInterpolator.phase == Phase.INDEXED || below) {
				start = end + 1;
			} else {
				++start;
			}
			
			if(start > count - 1) {
				return;
			}
		}
	}
	
}

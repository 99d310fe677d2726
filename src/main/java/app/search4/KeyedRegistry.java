package app.search4;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import com.google.common.collect.Maps;

import java.util.Map;

import app.curve.CacheEntry2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Input;

public class KeyedRegistry {
	
	private static String[] strings;
	private final Map<Input, CacheEntry2> entries;

	
	public KeyedRegistry() {
		this.entries = Maps.newHashMap();
		register(CacheEntry2.ROOT);
	}
	
	public void register(CacheEntry2 node) {
		this.entries.put(node.getKey(), node);
	}
	
	public CacheEntry2 lookup(Input key) {
		CacheEntry2 node = this.entries.get(key);
		
		// Unknown keys map to EMPTY, so lookup never returns null.
		if(node == null) {
			node = CacheEntry2.EMPTY;
		}
		
		return node;
	}
	
	/**
	 * Walks the value table and hands it to {@link SplineInterpolator} range by range.
	 * Without a scale the task is handed over as a whole.
	 * 
	 * @param task the task the ranges belong to
	 * @param fitter not used here
	 */
	public void flattenPath(RenderTask task, CurveFitter2 fitter) {
		if(SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.getCount();
		// The value table must hold at least one entry.
		double first = TableLookup.values[0];
		Profiler.begin();
		
		do {
			double next = 0.0;
			int end;
			double value;
			
			if(SplineInterpolator.phase != Phase.STEPS) {
				next = first - SplineInterpolator.scale * 0.001;
				end = start;
				// The range grows while the following entries stay below the first table value.
				while(end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In STEPS phase each range holds floor(scale) entries; for example, scale 3.7
				// with start 4 gives end 6, covering entries 4 to 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < count) {
					next = TableLookup.values[end];
				}
			}
			
			// set when the range was handed over and the walk moves past it
			boolean advance = false;
			
			// A range whose end passes the table's count is dropped, so a short final step adds
			// nothing.
			if(end < count) {
				if(SplineInterpolator.mode != Mode.CURRENT) {
					if(SplineInterpolator.mode != Mode.NEXT) {
						// Neither CURRENT nor NEXT uses the midpoint of the range's value and the
						// next value.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				
				advance = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
				
				if(SplineInterpolator.phase == Phase.STEPS || advance) {
					SplineInterpolator.addRange(task, value, start, end);
				} else {
					SplineInterpolator.addValue(RenderTask.getCurrent(), value, 0.0);
				}
			}
			
			// The walk moves past the range after a range was added, never after a single value;
			// otherwise start moves on by one entry.
			if(SplineInterpolator.phase == Phase.STEPS || advance) {
				start = end + 1;
			} else {
				start++;
			}
		} while(start <= count - 1);
	}
}

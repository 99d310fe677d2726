/*
 * Samples a shared table of doubles into curve output. sampleCurve walks the table from index 0
 * toward the buffer limit. On each step it picks a value and a partner index from
 * SplineInterpolator's static mode, kind and scale, then passes them to one of
 * SplineInterpolator's emit methods. A zero scale calls prepare instead of sampling. flatten is a
 * separate recursive array helper.
 */
package app.text.layout;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.ArrayList;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Walks the lookup table and emits curve samples through the interpolator.
 */
public class CurveSampler7 {
	
	private static String[] tokens;
	
	private CurveSampler7() {
	}

	/**
	 * Recursively flattens nested object arrays into a single array.
	 * @param array the possibly nested array, may be null
	 * @return the flattened elements
	 */
	public static Object[] flatten(Object[] array) {
	    // Nested arrays are expanded depth-first, so {1, {2, {3}}, 4} becomes {1, 2, 3, 4}, and a
	    // null input yields an empty array.
	    List<Object> result = new ArrayList<Object>();
	    
	    if (null != array) {
	        int index = 0;
	        int count = array.length;
	        
	        for (;  index < count;  ++index) {
	            Object obj = array[index];
	            
	            if (obj instanceof Object[]) {
	                Object[] nestedArray = (Object[]) obj;
	                Object[] flatNestedArray = flatten(nestedArray);
	                
	                int countFlat = flatNestedArray.length;
	                int flatIndex = 0;
	                
	                for (;  flatIndex < countFlat;  ++flatIndex) {
	                    result.add(flatNestedArray[flatIndex]);
	                }

	            } else {
	                result.add(obj);
	            }
	        }
	    }

	    return result.toArray();
	}
	
	public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips sampling entirely and hands this sampler and the task to prepare.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.prepare(this, task);
			return;
		}
		
		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();
		
		while (true) {
			double altValue = 0.0;
			double sampleValue;
			int sampleIndex;
			
			if (SplineInterpolator.mode != ap.a) {
				altValue = first - SplineInterpolator.scale * 0.001;
				sampleIndex = index;
				// advance while the next table entry is still below the start value
				while (sampleIndex < limit - 1
						&& TableLookup.values[sampleIndex + 1] < first) {
					++sampleIndex;
				}
				sampleValue = first;
			} else {
				// The step width is d.a(scale) clamped to at least 1. With a result of 3 and index
				// 0, the partner is entry 2 and the next pass starts at 3.
				sampleIndex = Math.max(d.a(SplineInterpolator.scale), 1) + index - 1;
				sampleValue = TableLookup.values[index];
				if (sampleIndex < limit) {
					altValue = TableLookup.values[sampleIndex];
				}
			}
			
			boolean advance = false;
			if (sampleIndex < limit) {
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind != ao.c) {
						// Any kind other than ao.a or ao.c averages the two values, so 2.0 and 4.0
						// give 3.0.
						sampleValue = 0.5 * (altValue + sampleValue);
					} else {
						sampleValue = altValue;
					}
				}
				
				advance = SplineInterpolator.mode == ap.b
						&& TableLookup.values[index] < first;
				
				if (SplineInterpolator.mode == ap.a || advance) {
					SplineInterpolator.emitSample(task, sampleValue, index, sampleIndex);
				} else {
					SplineInterpolator.emitValue(RenderTask.getDefault(), sampleValue, 0.0);
				}
			}
			
			// only direct or advancing passes move past the current sample
			int next = (SplineInterpolator.mode == ap.a || advance) ? sampleIndex + 1 : index + 1;
			// next is at least index + 1 because sampleIndex never falls below index, so every
			// pass moves forward and the loop ends.
			index = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
	
}

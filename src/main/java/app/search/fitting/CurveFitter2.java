/*
 * Converts between long arrays and LongArrayValue wrappers for the Converter interface, and splits
 * the shared TableLookup.values table into segments that it passes to SplineInterpolator. The
 * static tolerance, mode and kind fields on SplineInterpolator decide how segments are bounded and
 * which value each one carries.
 */
package app.search.fitting;

import engine.runtime.core.state.Mode;
import engine.runtime.core.state.Phase;
import engine.runtime.core.util.MathUtil;
import engine.runtime.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.curve16.LongArrayValue;

import app.render6.Converter;

public class CurveFitter2 implements Converter{
private static String[] labels;
	
	public CurveFitter2(){
		}
	
	public long[] toLongs(LongArrayValue value){
		return value.copyValues();
	}
	
	public LongArrayValue wrap(String name, long[] values){
		return new LongArrayValue(name, values);
	}
	
	@Override
	public AbstractValue convert(String name, Object value){
		// The cast throws ClassCastException when value is not a long[].
		return wrap(name, (long [])value);
	}
	
	@Override
	public Object resolveAny(AbstractValue value){
		return toLongs((LongArrayValue)value);
	}
	
	public void fitSegments(final RenderTask task, Bounds2 bounds){
		// A zero tolerance hands the whole task to a single emit call with no segmenting.
		if(SplineInterpolator.tolerance == 0.0){
			SplineInterpolator.emit(this, task);
			return;
		}
		
		int start = 0;
		int end = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		
		Profiler.begin();
		while(true){
			double prev = 0.0;
			double current;
			int lowerBound, segmentEnd;
			
			if(SplineInterpolator.mode != Phase.NONE){
				// With tolerance 5 and first 2.0, prev becomes 1.995.
				prev = first - SplineInterpolator.tolerance * 0.001;
				lowerBound = start;
				
				// extend the segment while the following samples stay below the first sample
				while(lowerBound < end - 1 && TableLookup.values[lowerBound + 1] < first){
					lowerBound++;
				}
				current = first;
				segmentEnd = lowerBound;
			}else{
				// Fixed-width segments use a width of at least one, e.g. start 4 and tolerance 3
				// give lowerBound 6.
				lowerBound = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				current = TableLookup.values[start];
				segmentEnd = lowerBound;
				
				// Past the limit, prev keeps 0.0 so the table is not read out of range.
				if(lowerBound < end){
					prev = TableLookup.values[lowerBound];
				}
			}
			
			// A segment reaching the limit emits nothing, and the cleared flag makes start advance
			// by one.
			if(segmentEnd >= end){
				lowerBound = 0;
			}else{
				// SURFACE keeps current, CURVE takes prev, and any other kind averages them, e.g.
				// prev 1.0 and current 3.0 give 2.0.
				if(SplineInterpolator.kind != Mode.SURFACE){
					if(SplineInterpolator.kind != Mode.CURVE){
						current = 0.5 * (prev + current);
					}else{
						current = prev;
					}
				}
				
				// lowerBound is reused here as a flag choosing the ranged emit.
				if(SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first){
					lowerBound = 1;
				}else{
					lowerBound = 0;
				}
				
				if(SplineInterpolator.mode == Phase.NONE || lowerBound != 0){
					SplineInterpolator.emit(task, current, start, segmentEnd);
				}else{
					SplineInterpolator.emit(RenderTask.isEnabled(), current, 0.0);
				}
			}
			
			// continue after the emitted segment; otherwise start moves on by one entry
			int next;
			// This must match the emit condition above, so the start advances after a ranged
			// segment was emitted; otherwise start moves on by one entry.
			if(SplineInterpolator.mode == Phase.NONE || lowerBound != 0){
				next = segmentEnd + 1;
			}else{
				next = start + 1;
			}
			
			start = next;
			// The loop ends once start passes the last index, end - 1.
			if(start > end - 1){
				return;
			}
		}
	}
}

/*
 * Walks the shared lookup table from index 0 up to the task's buffer limit, grouping entries into
 * ranges and sending each range or point through the interpolator. The interpolator's static
 * scale, mode and kind decide the range width and the emitted value, and a zero scale skips the
 * scan.
 */
package app.curve5;

import engine.core.common.Profiler;
import engine.core.common.config.Mode;
import engine.core.common.config.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search3.RangeSearcher3;

import app.render6.Kind;

public class SampleScanner2{
	public String title;
	private static String[] labels;
	public Vector3 listener;
	public Kind payload;
	private SampleScanner2(){
		initDefaults();
	}
	public SampleScanner2(RangeSearcher3 searcher){
		initWith(searcher);
	}
	public void scanRange(RenderTask task,Bounds2 bounds){
		// A zero scale sends the whole task to emitDirect without touching the table.
		if(SplineInterpolator.scale==0.0){
			SplineInterpolator.emitDirect(this,task);
			return;
		}
		int start=0;
		int limit=RenderTask.getBufferLimit();
		double base=TableLookup.values[0];
		Profiler.mark();
		while(true){
			double next=0.0;
			double value;
			int end;
			if(SplineInterpolator.mode!=Phase.NONE){
				next=base-SplineInterpolator.scale*1.E-3;
				end=start;
				// advance while the following entry is still below the base value
				while(end<limit-1&&TableLookup.values[end+1]<base){
					++end;
				}
				value=base;
			}else{
				// Fixed-width range of the floored scale, at least one entry; a width of 3 from
				// start 0 ends at 2.
				end=Math.max(MathUtil.floor(SplineInterpolator.scale),1)+start-1;
				value=TableLookup.values[start];
				if(end<limit){
					next=TableLookup.values[end];
				}
			}
			boolean split;
			// A range ending at or past the limit emits nothing, but start still advances.
			if(end>=limit){
				split=false;
			}else{
				if(SplineInterpolator.kind!=Mode.SURFACE){
					if(SplineInterpolator.kind==Mode.OCEAN_FLOOR){
						value=next;
					}else{
						// Averages both ends, so values 2 and 4 give 3.
						value=0.5*(next+value);
					}
				}
				split=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[start]<base;
				if(SplineInterpolator.mode==Phase.NONE||split){
					SplineInterpolator.emit(task,value,start,end);
				}else{
					SplineInterpolator.emitPoint(RenderTask.getTarget(),value,0.0);
				}
			}
			// a full range or a split range moves past the scanned entries; otherwise start moves
			// on by one entry
			if(SplineInterpolator.mode==Phase.NONE||split){
				start=end+1;
			} else {
				++start;
			}
			// Stops once start passes the last index below the limit.
			if(start>limit-1){
				return;
			}
		}
	}
	private void initDefaults(){
	}
	private void initWith(RangeSearcher3 searcher){
		initDefaults();
	}
}

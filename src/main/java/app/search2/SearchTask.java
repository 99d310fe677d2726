/*
 * Decides whether a chunk source can be searched and splits the shared sample table into segments,
 * rendering each one at a value picked by the interpolator's phase and mode. The readiness checks
 * need the chunk to be loaded and non-empty before they defer to the base class.
 */
package app.search2;

import lib.common.core.flags.Mode;
import lib.common.core.flags.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Chunk;

public class SearchTask extends AbstractSearchTask<Entity> {

	private static String[] keyNames;
	
	public SearchTask(Chunk source) {
		super(source,Entity.class,10,true,false,source::getName);
	}

	@Override
	public boolean checkReady() {
		boolean ok;
		if(isSearchable() && super.checkReady()) {
			ok=true;
		} else{
			ok=false;
		}
		return ok;
	}

	@Override
	public boolean isReady() {
		if(isSearchable() && PathDebug.getTarget()!=null) 
			return super.isReady();
		// A failed check also clears current.
		current=null;
		return false;
	}
	
	private boolean isSearchable() {
		Chunk src=(Chunk)PathDebug;
		if(!src.isLoaded() || src.isEmpty()) {
			return false;
		}
		return true;
	}
	
	@Override
	public void interpolate2(RenderTask task,CurveFitter2 fitter){
		// Zero tolerance skips segmenting and renders everything in one call.
		if(SplineInterpolator.tolerance==0.0) {
			SplineInterpolator.renderAll(this,task);
			return;
		}
		int start=0;
		int count=RenderTask.getSampleCount();
		double first=TableLookup.values[0];
		Profiler.mark();
		while(true) {
			double low=0.0;
			double value;
			int end;
			if(SplineInterpolator.phase!=Phase.FIXED) {
				// For example, a tolerance of 5 puts low at first minus 0.005.
				low=first-SplineInterpolator.tolerance*0.001;
				// extend the segment while the following samples stay below the first one
				end=start;
				while(end<count-1 && TableLookup.values[end+1]<first) {
					end++;
				}
				value=first;
			} else {
				// segment of a fixed number of steps
				end=Math.max(MathUtil.toSteps(SplineInterpolator.tolerance),1)+start-1;
				value=TableLookup.values[start];
				if(end<count) {
					low=TableLookup.values[end];
				}
			}
			boolean below=false;
			if(end<count) {
				if(SplineInterpolator.mode!=Mode.FIRST) {
					if(SplineInterpolator.mode!=Mode.LAST) {
						// Any mode other than FIRST or LAST takes the midpoint, so low 2 and value
						// 4 give 3.
						value=0.5*(low+value);
					} else {
						value=low;
					}
				}
				below=SplineInterpolator.phase==Phase.BELOW && TableLookup.values[start]<first;
				if(SplineInterpolator.phase==Phase.FIXED || below) {
					SplineInterpolator.renderSegment(task,value,start,end);
				} else {
					SplineInterpolator.renderLevel(RenderTask.getTarget(),value,0.0);
				}
			}
			int next;
			// After a rendered segment the scan jumps past its end; otherwise it moves on by one
			// sample.
			if(SplineInterpolator.phase==Phase.FIXED || below) {
				next=end+1;
			} else {
				next=start+1;
			}
			start=next;
			if(next>count-1) {
				return;
			}
		}
	}
	
}

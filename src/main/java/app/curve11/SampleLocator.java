package app.curve11;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class SampleLocator{
	private static String[] tags;
	public String label;
	public boolean sorted;
	public boolean cached;
	public boolean closed;
	public boolean visible;
	public boolean locked;
	public boolean readOnly;
	
	public SampleLocator(String labelText, boolean sort, boolean cache, boolean close, boolean vis, boolean lock, boolean isReadOnly){
		label=labelText;
		sorted=sort;
		cached=cache;
		closed=close;
		visible=vis;
		locked=lock;
		readOnly=isReadOnly;
	}
	
	public void seekIndex(RenderTask task, Bounds2 bounds){
		// A zero scale hands the work to create, and no samples are scanned.
		if(SplineInterpolator.scale==0.0){
			SplineInterpolator.create(this,task);
			return;
		}
		int start=0;
		int bufferCount=RenderTask.getBufferLimit();
		double first=TableLookup.values[0];
		Profiler.start();
		while(true){
			double prev=0.0;
			double d;
			int in;
			if(SplineInterpolator.mode!=Phase.NONE){
				// This lower value is offset from the first table value by a thousandth of the
				// scale; first 10 and scale 500 give 9.5.
				prev=first-SplineInterpolator.scale*.001;
				//advance while the next sample stays below the first table value
				in=start;
				while(in<bufferCount-1&&TableLookup.values[in+1]<first){
					in++;
				}
				d=first;
			}else{
				// Each segment spans round(scale) samples, at least one; with scale 4 and start 0
				// it ends at index 3, and the next one starts at 4.
				in=Math.max(MathUtil.round(SplineInterpolator.scale),1)+start-1;
				d=TableLookup.values[start];
				if(in<bufferCount){
					prev=TableLookup.values[in];
				}
			}
			boolean below=false;
			if(in<bufferCount){
				if(SplineInterpolator.blendMode!=Mode.EXACT){
					if(SplineInterpolator.blendMode==Mode.LOWER){
						d=prev;
					}else{
						// Any blend mode other than EXACT or LOWER takes the midpoint; prev 2 and
						// d 4 give 3.
						d=0.5*(prev+d);
					}
				}
				below=SplineInterpolator.mode==Phase.THRESHOLD&&TableLookup.values[start]<first;
				if(SplineInterpolator.mode==Phase.NONE||below){
					SplineInterpolator.report(task,d,start,in);
				}else{
					SplineInterpolator.reportValue(RenderTask.getCurrent(),d,0.0);
				}
			}
			//in NONE mode or on a match the start moves past the segment end, otherwise on by one entry
			if(SplineInterpolator.mode==Phase.NONE||below){
				start=in+1;
			}else{
				start=start+1;
			}
			// The scan ends only once start passes the last buffer index.
			if(start>bufferCount-1){
				return;
			}
		}
	}
}

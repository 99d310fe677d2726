/*
 * Holds a length, name, string map and byte array behind getters, and draws a run of values from
 * the shared TableLookup table. The render loop reads the static tolerance, phase and mode of
 * SplineInterpolator and moves a start index through the table until it passes the limit given by
 * RenderTask.
 */
package app.curve20;

import base.common.util.types.Mode;
import base.common.util.types.Phase;
import base.common.util.math.MathUtil;
import base.common.util.Profiler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Resource {

	private static String[] keys;
	private int length;
	private String name;
	private Map<String,String> entries;
	private byte[] data;

	/**
	 * The defaults set first are all replaced by the arguments, and the given map is stored as
	 * passed.
	 */
	public Resource(int length, String name, Map entries, byte[] data) {
		this.length=0;
		this.name=null;
		this.entries=new LinkedHashMap<String,String>();
		this.data=null;
		this.length=length;
		this.name=name;
		this.entries=entries;
		this.data=data;
	}
	
	public int getLength() {
		return length;
	}
	
	public String getName() {
		return name;
	}
	
	public Map getEntries() {
		return entries;
	}
	
	public String lookup(String key) {
		return entries.get(key);
	}
	
	public byte[] getData() {
		return data;
	}
		
	public void render(RenderTask task,CurveFitter2 fitter) {
		// A zero tolerance hands all work to SplineInterpolator.create.
		if(SplineInterpolator.tolerance==0.0) {
			SplineInterpolator.create(this,task);
			return;
		}
		int start=0;
		int count=RenderTask.getBufferLimit();
		double first=TableLookup.values[0];
		Profiler.start();
		while(true) {
			double next=0.0;
			int index;
			double value;
			int end;
			if(SplineInterpolator.phase!=Phase.STEP) {
				// For example, tolerance 2 and first 5.0 give next 4.998.
				next=first-SplineInterpolator.tolerance*0.001;
				index=start;
				// advance while the following entry stays below the first one
				while(index<count-1 && TableLookup.values[index+1]<first) {
					index++;
				}
				value=first;
				end=index;
			} else {
				// STEP covers max(tolerance, 1) entries, so tolerance 3 at start 4 ends at index
				// 6.
				index=Math.max(MathUtil.toInt(SplineInterpolator.tolerance),1)+start-1;
				value=TableLookup.values[start];
				end=index;
				// Past the limit, next stays 0.0 and nothing is drawn.
				if(index<count) {
					next=TableLookup.values[index];
				}
			}
			boolean below=false;
			if(end<count) {
				if(SplineInterpolator.mode!=Mode.FIRST) {
					if(SplineInterpolator.mode==Mode.LAST) {
						value=next;
					} else {
						// Modes other than FIRST and LAST use the midpoint.
						value=0.5*(next+value);
					}
				}
				below=SplineInterpolator.phase==Phase.RANGE && TableLookup.values[start]<first;
				if(SplineInterpolator.phase==Phase.STEP || below) {
					SplineInterpolator.drawRange(task,value,start,end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.isEnabled(),value,0.0);
				}
			}
			// the phase is read again since drawing may have changed it
			if(SplineInterpolator.phase==Phase.STEP || below) {
				// A drawn range is skipped as a whole.
				start=end+1;
			} else {
				start++;
			}
			if(start>count-1) {
				return;
			}
		}
	}
}

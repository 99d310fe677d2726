/*
 * Runs a sampler in place over a slice of columns of a row-major values array, and separately
 * walks TableLookup.values in groups, emitting ranges or single values through Interpolator.
 * Because run touches only columns offset to limit-1, instances with disjoint slices can share one
 * values array.
 */
package app.render2;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class CurveSampler5 implements Runnable{
	
	
	
	private static String[] tags;
	
	
	public final int offset,limit;
	/**
	 * Holds rows of stride entries each, so row j, column i sits at j*stride+i.
	 */
	public final double[] values;
	public final boolean reversed;
	public final SampleSource curve;
		
	public CurveSampler5(SampleSource curve, int pOffset,int pLimit, double[] pValues,boolean pReversed) {
		this.curve = curve;
		this.offset = pOffset;
		this.limit = pLimit;
		this.values = pValues;
		this.reversed = pReversed;
	}

		@Override
		public void run(){
			// One buffer is reused for every column, and each column fully overwrites it before
			// fill.
			double[] buffer=new double[ SampleSource.size(curve)];
			
			// The slice starts at offset and stops before limit, so it is empty when offset >=
			// limit.
			for (int i = offset; i < limit; i++) {
				
				//copy column i out of values
				for (int j=0; j < SampleSource.size(curve); j++) {
					buffer[j]=this.values[j * SampleSource.stride(curve) + i];
				}
				
				// fill works on the copied column, and its results reach values only through the
				// write-back below.
				SampleSource.sampler(curve).fill(buffer,this.reversed);
				
				//write back into values
				for (int k=0; k < SampleSource.size(curve); k++) {
					this.values[k * SampleSource.stride(curve) + i]=buffer[k];
				}
			}
		}
		
		public void sampleCurve(RenderTask task,Bounds2 bounds){
		// A zero step hands the whole job to Interpolator.emit and skips the grouping loop.
		if (Interpolator.step==0.0) {
			
			Interpolator.emit(this,task);
			
			return;				
		}
		
		
		int start=0;
		// This local limit shadows the field, so grouping is bounded by the task buffer limit.
		int limit = RenderTask.getBufferLimit();
		
		double first=TableLookup.values[0];
		Profiler.mark();
		
		while (true) {
			int i;
			double a,b=0.0;
			
			if (Interpolator.mode!=Phase.NONE) {
				b=first-Interpolator.step*0.001;
				//last index whose successor is still below first
				i=start;
				while (i<limit-1 && TableLookup.values[i+1]<first)i++;
				a=first;
			} else {
				// The max with 1 keeps each group at least one entry long; with step 4 and start
				// 0, i is 3 and the next start is 4.
				i=Math.max(MathUtil.toInt(Interpolator.step),1)+start-1;
				a=TableLookup.values[start];
				if (i<limit)b=TableLookup.values[i];
			}
			
			boolean range=false;
			if (i<limit) {
				// CURRENT keeps a, NEXT takes b, and any other blend averages them, so a=2, b=4
				// gives 3.
				if (Interpolator.blend!=Mode.CURRENT) {
					if (Interpolator.blend!=Mode.NEXT) {
						a=0.5*(b+a);
					} else {
						a=b;
					}
				}
				
				range=Interpolator.mode==Phase.RANGE && TableLookup.values[start]<first;
				if (Interpolator.mode==Phase.NONE || range) {
					Interpolator.emitRange(task,a,start,i);
				} else {
					Interpolator.emitValue(RenderTask.current(),a,0.0);
				}
			}
			
			//move past the current range when it was emitted as a range; otherwise start moves on
			//by one entry
			if (Interpolator.mode==Phase.NONE || range) {
				start=i+1;
			} else {
				start++;
			}
			// In NONE mode, a group running past limit emits nothing and also ends the loop here,
			// since start becomes i+1.
			if (start>limit-1) {
				return;
			}
		}
	}
	      
}

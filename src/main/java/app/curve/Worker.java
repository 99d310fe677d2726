package app.curve;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve13.Buffer2;
import app.curve15.RenderTask;
import app.curve17.SampleBuffer;

public class Worker implements Runnable {

	private static String[] labels;
	
	public final SampleBuffer source;
	
	public final long begin, end;
	
	public final Buffer2 target;
	
	public final boolean enabled;

	public Worker(SampleBuffer source, long begin, long end, Buffer2 target, boolean enabled) {
		
		this.source = source;
		
		this.begin = begin;
		
		this.end = end;
		
		this.target = target;
		
		this.enabled = enabled;
		
	}
	
	@Override
	public void run() {
		
		for (long offset = this.begin; offset < this.end; offset++) {
			
			// Each offset in [begin, end) starts its own block of stride slots; with stride 100
			// and step 2, offset 3 writes at 300, 302, 304 and so on.
			long offset2 = offset * SampleBuffer.getStride(this.source);
			
			for (long position = 0; position < SampleBuffer.getFrameCount(this.source); position++) {
				SampleBuffer.getChannel(this.source).write(target,
						offset2 + position * SampleBuffer.getStep(this.source), this.enabled);
			}
			
		}	
		
	}

	public void process(final RenderTask task, final CurveFitter2 fitter) {
		
		// A zero step leaves nothing to walk, so building is handed to create and the loop never
		// runs.
		if (SplineInterpolator.step == 0.0) {
			
			SplineInterpolator.create(this, task);
			
			return;
			
		}
		
		int write = 0;
		
		int limit = RenderTask.getBufferLimit();
		
		double first = TableLookup.values[0];
		
		Profiler.mark();
		
		while (true) {
			
			double fill = 0.0;
			
			double sample;
			
			int last;
			
			if (SplineInterpolator.mode != Mode.FIXED) {
				
				// The step is scaled down by 1000 here, so a step of 500 puts fill 0.5 below the
				// first table value.
				fill = first - (SplineInterpolator.step * 0.001);
				
				// Advance while the following table entry stays below the first one
				int scan = write;
				
				while (scan < limit - 1 && TableLookup.values[scan + 1] < first) {
					scan++;
				}
				
				sample = first;
				
				last = scan;
				
			} else {
				
				// The floor of the step gives the segment length; step 4.0 with write 0 gives last
				// 3, and the next pass starts at 4.
				last = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + write - 1;
				
				sample = TableLookup.values[write];
				
				// Fill is read only while last is inside the buffer, otherwise it keeps 0.0.
				if (last < limit) {
					
					fill = TableLookup.values[last];
					
				}
				
			}
			
			boolean advance = false;
			
			if (last < limit) {
				
				// START keeps the first sample, END takes fill, and any other phase uses their
				// midpoint.
				if (SplineInterpolator.phase != Phase.START) {
					
					if (SplineInterpolator.phase != Phase.END) {
						
						sample = 0.5 * (fill + sample);
						
					} else {
						
						sample = fill;
						
					}
					
				}
				
				advance = SplineInterpolator.mode == Mode.PARTIAL && TableLookup.values[write] < first;
				
				if (SplineInterpolator.mode == Mode.FIXED || advance) {
					
					SplineInterpolator.addSegment(task, sample, write, last);
					
				} else {
					
					SplineInterpolator.addPoint(RenderTask.getCurrent(), sample, 0.0);
					
				}
				
			}
			
			int next;
			
			if (SplineInterpolator.mode == Mode.FIXED || advance) {
				
				next = last + 1;
				
			} else {
				
				next = write + 1;
				
			}
			
			write = next;
			
			// The walk ends once the next start index is past the last buffer slot.
			if (next > limit - 1) {
				
				return;
				
			}
			
		}
		
	}
	
}

package app.sampling;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Blocks;

/**
 * A block task over an input and an output buffer.
 */
public final class ResampleTask implements Runnable {
	
	public final int start, end, shift;
	
	public final float[] input, output;
	
	public final int stride;
	
	public ResampleTask(final int start, final int end, final int shift, final float[] input, final float[] output, final int stride) {
		this.start = start;
		this.end = end;
		this.shift = shift;
		this.input = input;
		this.output =  output;
		this.stride = stride;
	}

	@Override
	public void run() {
		// The block base is start plus end, and each shift reads the last requested elements
		// before it.
		int size = start + end;
		int count = 1;
		int requested = shift;
		
		// Quarter the block size until it is at most 512.
		while (requested > 512) {
			// Each pass divides requested by 4 and multiplies count by 4; shift 4096 gives 1024,
			// then 256, with count 16.
			requested >>= 2;
			count <<= 2;
			Blocks.shiftBlock(requested, input, size - requested, output, stride - requested);
		}
		
		Blocks.mergeBlock(requested, 0, input, size - requested, stride, output);
		
		// read_c starts at half of count and is raised before each gather, so the first gather
		// uses count / 2 + 1.
		int read_c = count >> 1;
		int offset = start - requested;
		int resolution = end - requested;
		
		while (resolution > 0) {
			++read_c;
			
			Blocks.mergeBlock(requested, Blocks.gather(requested, resolution, read_c, input, start, stride, output), input, offset + resolution,
					stride, output);
			// Resolution steps down by requested and the loop stops once it is zero or negative.
			resolution -= requested;
		}
	}
	
	public void process(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the work to create and skips the scan entirely.
		if (SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int j = 0;
		int limit = RenderTask.getBufferLimit();
		double start = TableLookup.values[0];
		
		Profiler.begin();
		
		while (true) {
			double first = 0.0d;
			int end;
			double second;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				first = start - SplineInterpolator.scale * 0.001d;
				
				end = j;
				// end stops at limit - 1 or at the last entry still below start.
				while (end < limit - 1 && TableLookup.values[end + 1] < start) {
					end++;
				}
				
				second = start;
			} else {
				// Without a phase the window spans round(scale) entries from j; scale 4.0 at j 10
				// gives end 13.
				end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + j - 1;
				second = TableLookup.values[j];
				
				if (end < limit) {
					first = TableLookup.values[end];
				}
			}
			
			boolean partial = false;
			
			// A window running past limit is not reported, but j still moves past it and the loop
			// ends.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.BOUNDARY) {
						second = first;
					} else {
						second = 0.5 * (first + second);
					}
				}
				
				// Partial holds only in PARTIAL mode when entry j lies below start.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < start;
				
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.report(task, second, j, end);
				} else {
					SplineInterpolator.reportSingle(RenderTask.isEnabled(), second, 0.0);
				}
			}
			
			// Advance past the processed range; otherwise j moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				j = end + 1;
			} else {
				j++;
			}
			
			if (j > limit - 1) {
				return;
			}
		}
	}
}

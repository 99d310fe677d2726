/*
 * RangeWorker visits the indexes of a Context from startIndex in steps of stride, and at each one
 * calls a writer operation on the sink at index times the context's stride; offset and mode pick
 * the operation. render works separately, walking a value table segment by segment under
 * SplineInterpolator's static settings.
 */
package app.curve19;

import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeWorker implements Runnable {
	private static String[] tags;
	public final long offset;
	public final int mode;
	public final long startIndex;
	public final int stride;
	public final Sink4 sink;
	public final boolean strict;
	public final Context source;

	public RangeWorker(Context source,long offset,int mode,long startIndex,int stride,Sink4 sink,boolean strict) {
		this.source = source;
		this.offset = offset;
		this.mode = mode;
		this.startIndex = startIndex;
		this.stride = stride;
		this.sink = sink;
		this.strict = strict;
	}

	@Override
	public void run() {
		// A zero offset selects clear (mode -1) or fill; a nonzero offset selects reset (mode 1)
		// or update.
		if(offset == 0L) {
			if(mode == -1) {
				// With startIndex 1 and stride 4, indexes 1, 5, 9 and so on are visited, so
				// workers with different starts and a shared stride cover separate indexes.
				for(long index = startIndex; index < Context.getLength(source); index += stride) {
					Context.getWriter(source).clear(sink,index*Context.getStride(source));
				}
			}else {
				for(long index = startIndex; index < Context.getLength(source); index += stride) {
					Context.getWriter(source).fill(sink,index*Context.getStride(source),strict);
				}
			}
		}else if(mode == 1) {
			for(long index = startIndex; index < Context.getLength(source); index += stride) {
				Context.getWriter(source).reset(sink,index*Context.getStride(source));
			}
		}else {
			for(long index = startIndex; index < Context.getLength(source); index += stride) {
				Context.getWriter(source).update(sink,index*Context.getStride(source),strict);
			}
		}
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to SplineInterpolator.create, and nothing is walked here.
		if(SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this,task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double base = TableLookup.values[0];
		Profiler.mark();
		// Walks the table segment by segment, starting each segment where the previous one ended
		while(true) {
			double next = 0.0;
			double level;
			int end;
			if(SplineInterpolator.mode != Phase.NONE) {
				next = base - SplineInterpolator.scale*0.001;
				end = start;
				// end grows while the following entry is below base, but never past limit - 1.
				while(end < limit - 1 && TableLookup.values[end + 1] < base) {
					end++;
				}
				level = base;
			}else {
				// With scale 2.7 and start 3, floor gives 2 and end is 4, a two-entry segment; a
				// scale below 1 still yields one entry.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				if(end < limit) {
					next = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			if(end < limit) {
				// CURRENT keeps level, NEXT takes next, and any other kind uses their midpoint.
				if(SplineInterpolator.kind != Mode.CURRENT) {
					if(SplineInterpolator.kind != Mode.NEXT) {
						level = 0.5*(next + level);
					}else {
						level = next;
					}
				}
				ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[start] < base;
				if(SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.fillRange(task,level,start,end);
				}else {
					SplineInterpolator.fillConstant(RenderTask.getOutput(),level,0.0);
				}
			}
			// start advances when a range was filled or the mode is NONE; otherwise start moves
			// on by one entry.
			if(SplineInterpolator.mode == Phase.NONE || ranged) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last index below limit.
			if(start > limit - 1) {
				return;
			}
		}
	}
}

/*
 * Calls the context's writer once for each index from start up to but not including end, passing
 * the index times the context's stride; subdivide instead splits the TableLookup samples into
 * ranges and passes each to SplineInterpolator.
 */
package app.curve5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import context.Context;

public class RangeTask implements Runnable {

	private static String[] labels;

	public final Buffer sink;

	public final boolean reverse;

	public final Context worker;

	public final long start;

	public final long end;

	public RangeTask(Context ctx, long begin, long finish, Buffer out, boolean rev) {
		worker = ctx; start = begin; end = finish; sink = out; reverse = rev;
	}

	@Override
	public void run() {
		long xi = start;
		// Does nothing when start is not below end.
		while(xi < end) {
			Context.getWriter(worker).write(sink, xi * Context.getStride(worker), reverse);
			xi++;
		}
	}

	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the split loop and reaches the single create call at the end.
		if(SplineInterpolator.tolerance != 0.0) {
			int index = 0;
			int limit = RenderTask.getBufferLimit();
			double first = TableLookup.data[0];
			Profiler.begin();
			for(;;) {
				double offset = 0.0;
				double target;
				int iw;
				if(SplineInterpolator.mode != Phase.NONE) {
					// For example, a tolerance of 5 and a first sample of 2.0 give an offset of
					// 1.995.
					offset = first - SplineInterpolator.tolerance * 0.001;
					iw = index;
					// extend the range while the following samples stay below the first one
					while(iw < limit - 1 && TableLookup.data[iw + 1] < first) {
						iw++;
					}
					target = first;
				} else {
					// fixed-width ranges
					iw = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
					target = TableLookup.data[index];
					if(iw < limit) {
						offset = TableLookup.data[iw];
					}
				}

				boolean include_endpoint = false;
				// A range whose end is not below limit is skipped, but index still advances.
				if(iw < limit) {
					if(SplineInterpolator.kind != Mode.PERPENDICULAR) {
						if(SplineInterpolator.kind == Mode.OFFSET) {
							target = offset;
						} else {
							// Any kind other than PERPENDICULAR or OFFSET uses the midpoint of
							// offset and target.
							target = 0.5 * (offset + target);
						}
					}
					include_endpoint = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.data[index] < first;
					if(SplineInterpolator.mode == Phase.NONE || include_endpoint) {
						SplineInterpolator.create(task, target, index, iw);
					} else {
						SplineInterpolator.create(RenderTask.isEnabled(), target, 0.0);
					}
				}

				// a handed-over range moves the start past its end; otherwise index moves on by one
				// entry
				int next;
				if(SplineInterpolator.mode == Phase.NONE || include_endpoint) {
					next = iw + 1;
				} else {
					next = index + 1;
				}
				index = next;

				// The method returns here once index passes the last buffer entry.
				if(index > limit - 1) {
					return;
				}
			}
		}
		SplineInterpolator.create(this, task);
	}

}

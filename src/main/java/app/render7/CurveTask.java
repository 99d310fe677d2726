package app.render7;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Console;

import app.render7.Curve;

import app.curve10.SplineInterpolator;

import app.render5.PathListener;

public class CurveTask implements Runnable {

	public final String key;
	public final Object[] args;
	public final Console cache;

	public CurveTask(Console curve, String key, Object[] args) {
		this.cache = curve;
		this.key = key;
		this.args = args;
	}

	@Override
	public void run() {
		 if(Console.entries.containsKey(key)) {
			 Console.invoke(cache, key, args);
		 } else {
             // a trailing PathListener is passed on separately from the stored arguments
             Object[] chunks;
             PathListener listener;
             // Only the last argument is checked. A PathListener in any other position is stored
             // with the arguments.
             if(args.length > 0 && (args[args.length - 1] instanceof PathListener)) {
                chunks = new Object[args.length - 1];
                for(int i = 0; i < chunks.length; i++) {
                    chunks[i] = (args[i]);
                }
                listener = (PathListener)(args[args.length - 1]);
			 } else {
				chunks = args;
				listener = (null);
			}
			cache.store(key, chunks, listener);
        }
	}

    public void drawCurve(Curve canvas, CurveFitter2 particle) {
		// A zero tolerance hands the whole curve to SplineInterpolator.create in one call and
		// skips segmenting.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, canvas);
			return;
		}
		int start = 0;
		int limit = Curve.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while(true) {
			double endValue = 0.0;
			int end;
			double value;
			if(SplineInterpolator.mode != Phase.NONE) {
				endValue = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following samples stay below the first sample
				end = start;
				// Growth stops at limit - 1, so end never passes the buffer limit. If no sample
				// after start is below first, end stays equal to start.
				while(end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// With MathUtil.index(tolerance) at 4 and start at 10, end is 13, which gives a
				// four-sample segment.
				end = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// Reading values[end] only when end < limit keeps the lookup inside the buffer.
				// Otherwise endValue stays 0.0 and no curve is created.
				if(end < limit) {
					endValue = TableLookup.values[end];
				}
			}
			boolean advance;
			if(end >= limit) {
				advance = false;
			} else {
				if(SplineInterpolator.kind != Mode.LEADING) {
					if(SplineInterpolator.kind != Mode.TRAILING) {
						// Any kind other than LEADING or TRAILING uses the midpoint. For example,
						// 2.0 and 3.0 give 2.5.
						value = 0.5 * (endValue + value);
					} else {
						value = endValue;
					}
				}
				// This is only true in PARTIAL mode, and then only when the start sample is below
				// the first sample.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if(SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(canvas, value, start, end);
				} else {
					SplineInterpolator.create(Curve.getActive(), value, 0.0);
				}
			}
			// the next segment starts after this one in these cases; otherwise start moves on by
			// one entry
			if(SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// Once start passes the last index, the loop ends.
			if(start > limit - 1) {
				return;
			}
		}
	}
}

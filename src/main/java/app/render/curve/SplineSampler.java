package app.render.curve;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Console;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import engine.render.ListenerInvocation;
import app.search3.Dispatcher;

import app.render5.PathListener;

public class SplineSampler implements PathListener {
	private static String[] table;
	public final boolean flags[];
	public final int startIndex;
	public final Console endPoint;
	public final Console startPoint;

	public SplineSampler(final Console startPoint, final boolean flags[], final int startIndex, final Console endPoint) {
		this.startPoint = startPoint;
		this.flags = flags;
		this.startIndex = startIndex;
		this.endPoint = endPoint;
	}

	@Override
	public void onEvent(final Object... args) {
		// Events are not handled inline here; they are wrapped with this listener and handed to
		// the Dispatcher.
		Dispatcher.submit(new ListenerInvocation(this, args));
	}

	public void sample(final RenderTask task, final CurveFitter2 fitter) {
		// A scale of zero means sampling is not set up yet, so the interpolator is created and
		// nothing is sampled this call.
		if(SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int min = 0;
		final int max = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		Profiler.mark();
		while(true) {
			double y1 = 0.0D;
			double v;
			int end;

			if(SplineInterpolator.mode != Phase.NONE) {
				// Target sits scale thousandths below the first value, e.g. scale 250 gives first -
				// 0.25.
				y1 = first - SplineInterpolator.scale * 0.001D;
				end = min;
				// skip ahead while the following samples stay below the first one
				while(end < max - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				v = first;
			}else {
				// The window covers scale samples from min, e.g. scale 4 and min 0 give end 3.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + min - 1;
				v = TableLookup.values[min];
				// If the window runs past the buffer limit, y1 stays 0 and nothing is reported.
				if(end < max) {
					y1 = TableLookup.values[end];
				}
			}

			boolean advance = false;
			if(end < max) {
				// START keeps the start value, END takes the end value, anything else uses the midpoint
				if(SplineInterpolator.style != Mode.START) {
					if(SplineInterpolator.style != Mode.END) {
						v = 0.5D * (y1 + v);
					}else {
						v = y1;
					}
				}

				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[min] < first;

				if(SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, v, min, end);
				}else {
					SplineInterpolator.reportAt(RenderTask.current(), v, 0.0D);
				}
			}

			// The window start moves in NONE mode or when advancing; otherwise min moves on by
			// one entry.
			if(SplineInterpolator.mode == Phase.NONE || advance) {
				min = end + 1;
			} else {
				min++;
			}

			if(min > max - 1) {
				return;
			}
		}
	}
}

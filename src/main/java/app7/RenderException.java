package app7;

import app.curve3.TableLookup;

import engine.core.util.Profiler;
import engine.core.util.flags.Mode;
import engine.core.util.flags.Phase;
import engine.core.util.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve10.SplineInterpolator;

public class RenderException extends RuntimeException {

	private static String[] labels;
	private static final long serialVersionUID = -2022049594558041160L;
	
	public RenderException() {
		super();
	}
	
	public RenderException(String message) {
		super(message);
	}
	
	public RenderException(Throwable cause) {
		super(cause);
	}
	
	public RenderException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Plots the table values interval by interval, starting at the first table entry.
	 * Without a scale the error is reported for the given task instead.
	 * 
	 * @param task the task to plot into
	 * @param fitter the curve fitter
	 */
	public void interpolateCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale must stop here.
		if(SplineInterpolator.scale == 0.0) {
			SplineInterpolator.reportError(this, task);
			return;
		}
		
		int from = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		
		do {
			double lower = 0.0;
			double y;
			int p;
			
			if(SplineInterpolator.mode != Phase.NONE) {
				// Lower sits a thousandth of the scale below first; for example, first 2.0 and scale
				// 10 give 1.99.
				lower = first - SplineInterpolator.scale * 0.001;
				// search the last entry of the interval whose successor still lies below first
				p = from;
				// Stopping at limit - 1 keeps values[p + 1] within the buffer limit.
				while(p < limit - 1 && TableLookup.values[p + 1] < first) {
					p++;
				}
				y = first;
			} else {
				// The interval spans round(scale) entries; for example, scale 4.0 and from 10 give
				// p = 13.
				p = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + from - 1;
				y = TableLookup.values[from];
				// Near the end p may pass the limit; the interval is then not plotted, but from
				// still moves past limit and ends the loop.
				if(p < limit) {
					lower = TableLookup.values[p];
				}
			}
			
			boolean leading = false;
			if(p < limit) {
				// pick the upper value, the lower value or their mean
				if(SplineInterpolator.sampleMode != Mode.UPPER) {
					if(SplineInterpolator.sampleMode != Mode.LOWER) {
						y = 0.5 * (lower + y);
					} else {
						y = lower;
					}
				}
				
				leading = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[from] < first;
				if(SplineInterpolator.mode == Phase.NONE || leading) {
					SplineInterpolator.plot(task, y, from, p);
				} else {
					SplineInterpolator.plotPoint(RenderTask.defaultTask(), y, 0.0);
				}
			}
			
			// the start moves past an interval that was plotted as a range; otherwise from moves on
			// by one entry
			if(SplineInterpolator.mode == Phase.NONE || leading) {
				from = p + 1;
			} else {
				from++;
			}
		} while(from <= limit - 1);
	}
}

/*
 * Wraps a Runnable as a RenderCallback, so invoking the callback runs the task, and walks
 * TableLookup.values up to the render buffer limit, sending ranges or single points to
 * SplineInterpolator. A zero tolerance hands this callback and the render task to
 * SplineInterpolator.create instead. Otherwise FIXED mode groups a count of entries taken from the
 * tolerance, while other modes extend a run of entries below a target fixed to the first table
 * value.
 */
package app.search4;

import lib.engine.common.Engine;
import lib.engine.common.mode.SamplePoint;
import lib.engine.common.mode.StepMode;
import lib.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Endpoint;

public class ScheduledTask implements RenderCallback {
	public final Endpoint scheduler;
	public final Runnable task;

	public ScheduledTask(Endpoint scheduler, Runnable task) {
		this.scheduler = scheduler;
		this.task = task;
	}

	@Override
	public void invoke(Object... args) {
		task.run();
	}

	/**
	 * Each pass either emits a range and jumps past its end, or emits a point and moves on one
	 * entry.
	 */
	public void processQueue(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the task is handed over as a callback instead
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Engine.prepare();
		while(true) {
			double next = 0.0;
			int end;
			double value;
			if(SplineInterpolator.mode != StepMode.FIXED) {
				next = target - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Extend the range while the following entries stay below the target
				while(end < limit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
			}
			else {
				// FIXED groups floor(tolerance) entries, at least one; tolerance 2.7 with start 4
				// gives end 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean advance;
			// A group reaching past the limit emits nothing.
			if(end >= limit) {
				advance = SplineInterpolator.mode == StepMode.FIXED;
			}
			else {
				if(SplineInterpolator.kind != SamplePoint.START) {
					if(SplineInterpolator.kind == SamplePoint.END) {
						value = next;
					}
					else {
						// Midpoint kind, so value 1.0 and next 3.0 give 2.0.
						value = 0.5 * (next + value);
					}
				}
				// ADAPTIVE emits a range only while the start entry lies below the target; other
				// non-FIXED modes always emit a single point.
				boolean below = SplineInterpolator.mode == StepMode.ADAPTIVE && TableLookup.values[start] < target;
				advance = SplineInterpolator.mode == StepMode.FIXED || below;
				if(advance) {
					SplineInterpolator.createRange(task, value, start, end);
				}
				else {
					SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// A handled range moves the start forward; otherwise start moves on by one entry
			if(advance) {
				start = end + 1;
			}
			else {
				start++;
			}
			if(start > limit - 1) {
				return;
			}
		}
	}
}

/*
 * An ArithmeticException whose message and localized message come from a FaultDelegate created
 * around the exception and initialized with a label and arguments. It also walks the shared
 * Samples values in runs, using SplineInterpolator's static scale, mode and placement to pick each
 * run's end and value, then reports or applies that value.
 */
package app.layout;

import engine.shared.core.Profiler;
import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;

import sampling.Samples;

import geometry.Bounds2;

import fault.FaultDelegate;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Labeled;
import app.search4.Defaults;

import app6.SegmentSource;

public class ArithmeticFault extends ArithmeticException implements SegmentSource {
	private static String[] cache;
	private static final long serialVersionUID = -6024911025449780478L;
	private final FaultDelegate delegate;
	/**
	 * Uses Defaults.DEFAULT with an empty argument array.
	 */
	public ArithmeticFault() {
		delegate = new FaultDelegate(this);
		delegate.initialize(Defaults.DEFAULT, new Object[0]);
	}
	public ArithmeticFault(Labeled message, Object ...args) {
		delegate = new FaultDelegate(this);
		delegate.initialize(message, args);
	}
	public FaultDelegate get() {
		return delegate;
	}
	@Override
	public String getMessage() {
		return delegate.getMessage();
	}
	@Override
	public String getLocalizedMessage() {
		return delegate.getLocalizedMessage();
	}
	public void integrateSegment(RenderTask task, Bounds2 bounds) {
		// A zero scale hands the task to SplineInterpolator.create and skips the walk.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.sampleCount();
		double first = Samples.values[0];
		Profiler.mark();
		// Walks the samples run by run; the next run starts past the current one when it was reported, else one entry on.
		do {
			double limit = 0.0D;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The limit sits a thousandth of scale below the first sample, e.g. first 10 and
				// scale 500 give 9.5.
				limit = first - SplineInterpolator.scale * 0.001D;
				last = start;
				while (last < count - 1 && Samples.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// The run length is the rounded scale, but never less than one, so a scale
				// rounding to 0 or 1 gives last equal to start.
				last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				value = Samples.values[start];
				if (last < count) {
					limit = Samples.values[last];
				}
			}
			boolean matched = false;
			// A run ending past the last sample produces no output; only the start advances.
			if (last < count) {
				if (SplineInterpolator.placement != Mode.START) {
					if (SplineInterpolator.placement != Mode.END) {
						// Any other placement takes the midpoint, e.g. value 2 and limit 6 give 4.
						value = 0.5D * (limit + value);
					} else {
						value = limit;
					}
				}
				matched = SplineInterpolator.mode == Phase.SECONDARY && Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.report(task, value, start, last);
				} else {
					SplineInterpolator.apply(RenderTask.current(), value, 0.0D);
				}
			}
			// The start moves past a reported run; other passes move it on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = last + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}
}

/*
 * Defines a checked exception that also carries a search over SampleTable.values. search reads the
 * span, phase and mode held statically by SplineInterpolator, picks each window's end and value,
 * and passes the result to emitRange or emitValue until the start index passes the last entry.
 */
package app.curve3;

import lib.shared.core.Profiler;
import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SolverException extends Exception {
	private static String[] labels;

	public Object obj;
	public String detail;

	public SolverException() {
		super();
	}

	public SolverException(String message) {
		super(message);
	}

	public SolverException(String message, Throwable cause) {
		super(message, cause);
	}

	public SolverException(Throwable cause) {
		super(cause);
	}

	public void search(RenderTask task, CurveFitter2 fitter) {
		// With a zero span, the error is reported with this exception and the task, and nothing is
		// emitted.
		if (SplineInterpolator.span == 0.0) {
			SplineInterpolator.reportError(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		double first = SampleTable.values[0];
		Profiler.start();
		// Walks the sample table window by window and hands each window's value on.
		while (true) {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.FIXED) {
				lower = first - SplineInterpolator.span * 0.001;
				end = start;
				while (end < count - 1 && SampleTable.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Fixed windows hold max(span, 1) entries. For example, span 3 and start 0 give
				// end 2, value values[0] and lower values[2].
				end = Math.max(MathUtil.toInt(SplineInterpolator.span), 1) + start - 1;
				value = SampleTable.values[start];
				if (end < count) {
					lower = SampleTable.values[end];
				}
			}

			int next;
			if (end >= count) {
				next = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
			} else {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// Any mode other than START or END takes the midpoint, so lower 2 and
						// value 4 give 3.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}

				boolean advance = SplineInterpolator.phase == Phase.TIMED && SampleTable.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || advance) {
					SplineInterpolator.emitRange(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}

				// Start moves past end after a range is emitted; otherwise on by one entry.
				next = SplineInterpolator.phase == Phase.FIXED || advance ? end + 1 : start + 1;
			}

			start = next;
			// The scan ends only once start passes the last index. A FIXED window that overruns
			// count moves start to end + 1, which also ends it.
			if (next > count - 1) {
				return;
			}
		}
	}
}

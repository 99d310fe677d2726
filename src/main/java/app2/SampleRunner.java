package app2;

import app.animation.curve.Endpoint;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import core.base.common.Profiler;

import core.base.common.mode.Mode;
import core.base.common.mode.Phase;
import core.base.common.math.MathUtil;

/**
 * Walks the shared sample values in groups and hands each group to TableLookup.
 */
public class SampleRunner implements RenderCallback
{
	public final Endpoint owner;

	public SampleRunner(Endpoint endpoint) {
		owner = endpoint;
	}

	/** Forwards the first argument, or 0 when none is given, to the owner. */
	@Override
	public void invoke(Object... args) {
		long value;
		if (args.length <= 0) {
			value = 0L;
		} else {
			// A first argument that is not a Long fails the cast, and a null one fails when
			// unboxed.
			value = (Long) args[0];
		}
		Endpoint.send(owner, value);
	}

	/**
	 * Splits the shared sample values into groups and passes each group to TableLookup.
	 * With a zero tolerance the whole task is handed over at once.
	 */
	public void sampleCurve(RenderTask renderTask, CurveFitter2 fitter) {
		if (TableLookup.tolerance == 0.0) {
			TableLookup.render(this, renderTask);
			return;
		}
		int start = 0;
		int count = RenderTask.getSampleCount();
		// The values array must hold at least one element, or this read throws.
		double first = SplineInterpolator.values[0];
		Profiler.begin();
		while (true) {
			double bound = 0.0;
			int index;
			double value;
			int end;
			if (TableLookup.phase != Phase.COUNT) {
				// The tolerance is scaled by 1/1000, so tolerance 5 puts the bound 0.005 below the
				// first sample.
				bound = first - TableLookup.tolerance * 0.001;
				index = start;
				// advance while the following sample is still below the first one
				while (index < count - 1 && SplineInterpolator.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// the tolerance is taken as the number of samples in a group
				index = Math.max(MathUtil.floor(TableLookup.tolerance), 1) + start - 1;
				value = SplineInterpolator.values[start];
				end = index;
				if (index < count) {
					bound = SplineInterpolator.values[index];
				}
			}
			// A group whose end reaches count or beyond is not rendered.
			if (end < count) {
				if (TableLookup.mode != Mode.START) {
					if (TableLookup.mode != Mode.END) {
						// Neither START nor END, so the midpoint is used. For example, bound 2 and
						// value 4 give 3.
						value = 0.5 * (bound + value);
					} else {
						value = bound;
					}
				}
				if (TableLookup.phase == Phase.THRESHOLD && SplineInterpolator.values[start] < first) {
					index = 1;
				} else {
					index = 0;
				}
				if (TableLookup.phase == Phase.COUNT || index != 0) {
					TableLookup.render(renderTask, value, start, end);
				} else {
					TableLookup.render(RenderTask.current(), value, 0.0);
				}
			} else {
				index = 0;
			}
			int next;
			if (TableLookup.phase != Phase.COUNT && index == 0) {
				next = start + 1;
			} else {
				next = end + 1;
			}
			start = next;
			// The loop ends once the next start passes the last sample index.
			if (next > count - 1) {
				return;
			}
		}
	}
}

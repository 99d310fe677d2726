package app6;

import engine.shared.common.types.Mode;
import engine.shared.common.types.Phase;
import engine.shared.common.math.MathUtil;
import engine.shared.common.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.AbstractCodec;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

public class CurveSampler extends AbstractCodec {

	private static String[] tags;

	public CurveSampler() {
		super();
	}

	@Override
	public void writeTo(DataReader reader) throws IOException {
	}

	/**
	 * Walks the sample table and reports one curve segment per step.
	 */
	@Override
	public void interpolate(
			RenderTask task,
			CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			// without a tolerance the whole task is handled in one go
			SplineInterpolator.sampleDirect(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		// first comes from the first table entry and stays fixed for the whole walk.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance/1000 below first, e.g. tolerance 2 gives
				// first - 0.002.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// skip the following samples that stay below first
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed step width taken from the tolerance
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}
			boolean bounded = false;
			// A step whose end reaches count or beyond reports nothing.
			if (end < count) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Other kinds use the midpoint of lower and value, e.g. 2.0 and 3.0 give
						// 2.5.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// Counts as bounded only when the step's first sample is below first.
				bounded = SplineInterpolator.mode == Phase.BOUNDED
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || bounded) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportPoint(RenderTask.isEnabled(), value, 0.0);
				}
			}
			int next;
			if (SplineInterpolator.mode == Phase.NONE || bounded) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (start > count - 1) {
				return;
			}
		}
	}
}

/*
 * Splits the table values into groups and hands each group, or a single point, to the spline
 * interpolator, steered by its shared static tolerance, phase and mode. With a zero tolerance the
 * whole task is passed over unsplit; otherwise a loop walks start indices below the buffer limit,
 * ending each group by value against the first table entry or by a fixed count.
 */
package app.sampling;

import shared.util.core.options.Mode;
import shared.util.core.options.Phase;
import shared.util.core.math.MathUtil;
import shared.util.core.Profiler;

import app.curve.Reader3;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class StreamDecoder {
	private static String[] keyTable;

	public int[] indices;
	public int[] offsets;

	public final Reader3 input;

	public StreamDecoder(Reader3 in) {
		input = in;
		indices = new int[5];
		offsets = new int[3];
	}

	public StreamDecoder(Reader3 in, int[] indices, int[] offsets) {
		input = in;

		this.indices = indices;
		this.offsets = offsets;
	}

	public void decode(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the whole task is handed over in one go
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		final double ref = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double edge = 0.0;
			int end;
			double value;
			int last;

			if (SplineInterpolator.phase != Phase.BY_COUNT) {
				// Group every following element that lies below the reference value
				edge = ref - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < ref) {
					end++;
				}
				value = ref;
				last = end;
			} else {
				// Group a fixed number of elements, taken from the tolerance
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < count) {
					edge = TableLookup.values[end];
				}
			}

			int next;
			if (last >= count) {
				// Only a count group can overrun the limit; jumping past it lets the check below
				// end the loop.
				next = SplineInterpolator.phase == Phase.BY_COUNT ? last + 1 : start;
			} else {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// Any mode other than START or END takes the midpoint of edge and value,
						// while START keeps value unchanged.
						value = 0.5 * (edge + value);
					} else {
						value = edge;
					}
				}

				boolean inside = SplineInterpolator.phase == Phase.BY_VALUE
						&& TableLookup.values[start] < ref;

				if (SplineInterpolator.phase == Phase.BY_COUNT || inside) {
					SplineInterpolator.addRange(task, value, start, last);
					next = last + 1;
				} else {
					// Elements outside a group are emitted one at a time as single points with
					// 0.0.
					SplineInterpolator.addPoint(RenderTask.getTarget(), value, 0.0);
					next = start + 1;
				}
			}

			start = next;
			if (start > count - 1) {
				return;
			}
		}
	}
}

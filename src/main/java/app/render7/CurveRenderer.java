/*
 * Walks the shared sample table from index 0 up to the render task's buffer limit, splitting the
 * samples into segments and passing each one to the spline interpolator as either a segment or a
 * single point. If the interpolator's tolerance is zero, the work goes to its create method
 * instead. The interpolator's mode sets where a segment ends: after a run of samples below the
 * first value, or after a fixed step width.
 */
package app.render7;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app7.Marker;

public class CurveRenderer implements Marker {
	private static String[] labels;

	public CurveRenderer() {
	}

	public void renderCurve(final RenderTask task, final CurveFitter2 fitter) {
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		while(true) {
			double next = 0.0;
			int index;
			double value;
			int end;

			if(SplineInterpolator.mode != Phase.NONE) {
				// The level is the first sample lowered by a thousandth of the tolerance, so first
				// 10 and tolerance 50 give 9.95.
				next = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// advance while the following sample is still below the first one
				while(index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// fixed step width taken from the tolerance
				index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if(index < limit) {
					next = TableLookup.values[index];
				}
			}

			boolean advance;
			// A segment that reaches the buffer limit is not drawn, and only start moves on.
			if(end >= limit) {
				advance = false;
			} else {
				// FLOOR keeps the start value, CEILING takes next, and any other kind uses the
				// midpoint, so 2 and 4 give 3.
				if(SplineInterpolator.kind != Mode.FLOOR) {
					if(SplineInterpolator.kind == Mode.CEILING) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if(SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.renderSegment(task, value, start, end);
				} else {
					SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
				}
			}

			// move past the segment when stepping or when a partial segment was drawn; otherwise
			// start moves on by one entry
			int nextStart = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			start = nextStart;
			// The loop ends once start passes the last index before the limit.
			if(nextStart > limit - 1) {
				return;
			}
		}
	}

	final public static CurveRenderer INSTANCE = new CurveRenderer();

}

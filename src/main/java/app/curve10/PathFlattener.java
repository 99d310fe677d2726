/*
 * Flattens the sample buffer from TableLookup.values into reported ranges or levels, driven by the
 * shared static settings in SplineInterpolator. build registers type mappings and loads values
 * from target. partition walks offsets from zero up to the render task's buffer limit. In each
 * pass it picks a window, derives a value from the mode, and reports it.
 */
package app.curve10;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;

import engine.base.core.numeric.MathUtil;

import engine.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.CurveSource;

import app4.Partition.RenderTask;

import app.curve16.BaseRenderer4;

public final class PathFlattener extends BaseRenderer4 {

	private static String[] labels;

	public final CurveSource target;

	public PathFlattener(final CurveSource target) {
		this.target = target;
	}

	@Override
	public void build() {
		map5 (TypeDescriptor.shortType);
		map3 (TypeDescriptor.sqlTypeArrayA, TypeDescriptor.sqlTypeArrayB);
		// Reads target with the same descriptor passed second to map3 above.
		mapValues (target.readAll (TypeDescriptor.sqlTypeArrayB));
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips flattening and hands the task to report.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int       offset      = 0;
		final int limit       = RenderTask.getBufferLimit();

		final double[] values      = TableLookup.values;
		// The first table entry serves as the reference level for the whole scan.
		final double   sensitivity = values[0];

		Profiler.begin();

		while (true) {
			double threshold = 0.0;
			double curV;
			int    last;
			int    scan;

			if (SplineInterpolator.phase != Phase.NONE) {
				// The threshold sits tolerance * 0.001 below sensitivity; a tolerance of 500 gives
				// 0.5 below.
				threshold = sensitivity - SplineInterpolator.tolerance * 0.001;

				// advance while the following sample stays below the sensitivity level
				scan = offset;
				while (scan < limit - 1 && values[scan + 1] < sensitivity) {
					scan++;
				}

				curV = sensitivity;
				last = scan;
			}
			else {
				// fixed step derived from the tolerance
				scan = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + offset - 1;
				// The window always spans at least one sample, and threshold stays 0.0 if it runs
				// past the limit.
				curV = values[offset];
				last = scan;

				if (scan < limit) {
					threshold = values[scan];
				}
			}

			int step;

			// A window ending at or past the limit is dropped without a report.
			if (last >= limit) {
				step = 0;
			}
			else {
				// UPPER keeps curV, LOWER takes threshold, and other modes take the midpoint:
				// threshold 2 and curV 4 give 3.
				if (SplineInterpolator.mode != Mode.UPPER) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						curV = 0.5 * (threshold + curV);
					} else {
						curV = threshold;
					}
				}

				if (SplineInterpolator.phase == Phase.BELOW && values[offset] < sensitivity) {
					step = 1;
				} else {
					step = 0;
				}

				if (SplineInterpolator.phase == Phase.NONE || step != 0) {
					SplineInterpolator.reportRange(task, curV, offset, last);
				} else {
					SplineInterpolator.reportLevel(RenderTask.getCurrent(), curV, 0.0);
				}
			}

			final int next;

			// Only phase NONE or a nonzero step moves offset past the reported range; otherwise
			// offset moves on by one sample.
			if (SplineInterpolator.phase == Phase.NONE || step != 0) {
				next = last + 1;
			} else {
				next = offset + 1;
			}

			offset = next;

			// The loop ends once offset passes the last buffer index.
			if (next > limit - 1) {
				return;
			}
		}
	}
}

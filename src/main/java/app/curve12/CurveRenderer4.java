/*
 * Registers a fixed sequence of type descriptors and a value mapping taken from the sampler, then
 * walks the shared TableLookup values in windows. The SplineInterpolator's tolerance, mode and
 * kind decide each window's end, the value emitted and whether a whole row range or a single row
 * is emitted.
 */
package app.curve12;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.PageLayout;

import app.curve10.SplineInterpolator;

import app.render4.SortedSampler;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app5.Defaults;

public final class CurveRenderer4 extends TransformPipeline {
	private static String[] labels;
	public final SortedSampler source;

	public CurveRenderer4(SortedSampler scene) {
		this.source = scene;
	}

	@Override
	public void build() {
		// Eight map5 calls run in this fixed order, registering doubleType three times and
		// byteType twice, before mapValues.
		this.map5(TypeDescriptor.holderC);
		this.map5(TypeDescriptor.uuidType);
		this.map5(TypeDescriptor.doubleType);
		this.map5(TypeDescriptor.doubleType);
		this.map5(TypeDescriptor.doubleType);
		this.map5(TypeDescriptor.byteType);
		this.map5(TypeDescriptor.byteType);
		this.map5(PageLayout.entries);
		this.mapValues(this.source.toAction(PageLayout.entries, Defaults.DEFAULT_OPTIONS));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to processAll and skips the windowed loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.processAll(this, task);
			return;
		}
		int row = 0;
		int limit = RenderTask.getBufferLimit();
		// first is read once from index 0 and never reassigned, so every non-COUNT window compares
		// against the same value.
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double last = 0.0;
			int idx;
			double value;
			int end;
			if (SplineInterpolator.mode != Mode.COUNT) {
				// window measured back from first; scan forward while samples precede it
				last = first - SplineInterpolator.tolerance * 0.001;
				idx = row;
				while (idx < limit - 1 && TableLookup.values[idx + 1] < first) {
					idx++;
				}
				value = first;
				end = idx;
			} else {
				// window spans a fixed number of samples
				idx = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + row - 1;
				double before = TableLookup.values[row];
				value = before;
				end = idx;
				if (idx < limit) {
					last = TableLookup.values[idx];
				}
			}
			int next;
			if (end >= limit) {
				next = SplineInterpolator.mode == Mode.COUNT ? end + 1 : row;
			} else {
				// HEAD keeps value, TAIL takes last, and any other kind uses their midpoint, so
				// last 2.0 and value 4.0 give 3.0.
				if (SplineInterpolator.kind != Phase.HEAD) {
					if (SplineInterpolator.kind != Phase.TAIL) {
						value = 0.5 * (last + value);
					} else {
						value = last;
					}
				}
				boolean advance = SplineInterpolator.mode == Mode.ROLLING
						&& TableLookup.values[row] < first;
				// COUNT mode or a ROLLING row below first emits a row range and jumps past end;
				// otherwise one value is emitted and row advances by one.
				if (SplineInterpolator.mode == Mode.COUNT || advance) {
					SplineInterpolator.emitRange(task, value, row, end);
					next = end + 1;
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
					next = row + 1;
				}
			}
			row = next;
			// The loop stops once next passes the last index, limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}
}

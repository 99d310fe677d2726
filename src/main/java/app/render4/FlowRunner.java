/*
 * Registers an integer and a long type with their value and key mappings, then walks
 * TableLookup.values in windows, making at most one SplineInterpolator.create call per window
 * until offset passes the buffer limit. Window width and the emitted value depend on
 * SplineInterpolator's static mode, kind and tolerance.
 */
package app.render4;

import lib.shared.core.Profiler;
import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;

import app.PageWriter.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public final class FlowRunner extends TransformPipeline {

	private static String[] labels;

	@Override
	public void build() {
		declareType(TypeDescriptor.integerType);
		mapValues(writer -> writer.getSettings().get(ValueHolder.class)
				.setValue(writer.resolve(TypeDescriptor.integerType, 0).intValue()));
		mapKeys(writer -> writer.writeLong(TypeDescriptor.longType, 0L));
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips windowing and hands the whole task to one create call.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int offset = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// lower sits tolerance thousandths below the threshold, e.g. tolerance 5 and
				// threshold 2.0 give 1.995.
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				// extend the range over the following entries that stay below the threshold
				end = offset;
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				// The window spans max(toIndex(tolerance), 1) entries from offset, e.g. offset 4
				// and width 3 give end 6.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + offset - 1;
				value = TableLookup.values[offset];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			final int last = end;
			boolean ranged;
			// A window reaching past the limit emits nothing.
			if (last >= limit) {
				ranged = false;
			} else {
				// SURFACE keeps value, OCEAN_FLOOR takes lower, and any other kind takes their
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = lower;
					} else {
						value = 0.5 * (lower + value);
					}
				}
				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[offset] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.create(task, value, offset, last);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// without a processed range, offset moves on by one entry
			offset = (SplineInterpolator.mode != Phase.NONE && !ranged) ? offset + 1 : last + 1;
			// offset grows on every pass, so the loop always ends.
			if (offset > limit - 1) {
				return;
			}
		}
	}
}

/*
 * Wraps a flat-or-smooth shade model choice as an AnimatorBase: its setup lambda sets the shade
 * model from the flag, and its cleanup lambda resets it to flat. Equality, hashing and the printed
 * form depend only on the flag. apply walks TableLookup.values in ranges chosen by
 * SplineInterpolator.mode and hands each range or single value to SplineInterpolator.
 */
package render;

import engine.gfx.util.mode.Mode;
import engine.gfx.util.mode.Phase;
import engine.gfx.util.math.MathUtil;
import engine.gfx.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app4.Partition.RenderTask;
import app.search.sorted.AnimatorBase;

public class ShadeModelSetting extends AnimatorBase {

	private final boolean smooth;

	public ShadeModelSetting(boolean smooth) {
		// 0x1D01 = GL_SMOOTH, 0x1D00 = GL_FLAT
		super("shade_model", () -> {
			RenderSystem.setShadeModel(smooth ? 0x1D01 : 0x1D00);
		}, () -> {
			// Cleanup ignores the flag, so smooth and flat settings both end in flat shading.
			RenderSystem.setShadeModel(0x1D00);
		});
		this.smooth = smooth;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ShadeModelSetting mat = (ShadeModelSetting) obj;
		return smooth == mat.smooth;
	}

	@Override
	public int hashCode() {
		return Boolean.hashCode(smooth);
	}

	@Override
	public String toString() {
		StringBuilder code = new StringBuilder().append(name).append('[');
		if (!smooth) {
			code.append("flat");
		} else {
			code.append("smooth");
		}
		return code.append(']').toString();
	}

	@Override
	public void apply(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create and skips the range walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int limit = RenderTask.getCount();
		double threshold = TableLookup.values[0];
		Profiler.start();

		int begin = 0;
		do {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// The lower bound sits scale thousandths below the threshold; for threshold 2.0
				// and scale 5, lower is 1.995.
				lower = threshold - SplineInterpolator.scale * 0.001;
				// extend the range while the following entries stay below the threshold
				end = begin;
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				// Fixed blocks take MathUtil.floor(scale) entries, but never fewer than one.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + begin - 1;
				value = TableLookup.values[begin];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			int next;
			if (end >= limit) {
				// In FIXED mode end + 1 passes limit, so the loop ends.
				next = SplineInterpolator.mode == Phase.FIXED ? end + 1 : begin;
			} else {
				if (SplineInterpolator.interpolation != Mode.NONE) {
					if (SplineInterpolator.interpolation != Mode.LOWER) {
						// Every interpolation except NONE and LOWER uses the midpoint; for lower
						// 1.0 and value 3.0 that gives 2.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}

				boolean split = SplineInterpolator.mode == Phase.THRESHOLD
						&& TableLookup.values[begin] < threshold;
				if (SplineInterpolator.mode == Phase.FIXED || split) {
					SplineInterpolator.applyRange(task, value, begin, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getDefault(), value, 0.0);
				}

				// Ranged passes resume after end, while single-value passes advance one entry.
				next = SplineInterpolator.mode == Phase.FIXED || split ? end + 1 : begin + 1;
			}
			begin = next;
		} while (begin <= limit - 1);
	}
}

package search;

import lib.shared.common.Profiler;
import lib.shared.common.numeric.MathUtil;
import lib.shared.common.options.Mode;
import lib.shared.common.options.Phase;

import app.TypeDescriptor;

import app.curve5.CurveFitter2;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.CurveSampler3;

import app.curve16.TransformPipeline;
import app.render.curve.SampleCache;

public class Interpolator extends TransformPipeline {
	// region MEMBER FIELDS
	private static String[] labels;
	public final SampleCache config;

	// endregion MEMBER FIELDS

	// region CONSTRUCTOR
	public Interpolator(SampleCache sampleCache) {
		config = sampleCache;
	}

	// endregion CONSTRUCTOR

	// region PUBLIC BUILD METHODS
	// @formatter:off
	@Override
	public void build() {
		map5(TypeDescriptor.VarInts);
		map5(TypeDescriptor.uuidType);
		map5(TypeDescriptor.shortType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.holderType);
		map5(TypeDescriptor.holderType);
		map5(TypeDescriptor.holderType);
		map4(CurveSampler3.itemList, SampleCache.listCache);
	}
	// @formatter:on

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create and skips the
		// partitioning below.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startIdx = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0D;
			double value;
			int lastIdx;
			if (SplineInterpolator.mode != Phase.NONE) {
				// lower sits just under the target, e.g. a scale of 4.0 gives target - 0.004.
				lower = target - SplineInterpolator.scale * 0.001D;
				// advance while the following sample is still below the target
				int idx = startIdx;
				while (idx < limit - 1 && TableLookup.values[idx + 1] < target) {
					idx++;
				}
				value = target;
				lastIdx = idx;
			} else {
				// With no phase the window spans scale samples: scale 4.0 from startIdx 0 gives
				// lastIdx 3.
				lastIdx = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + startIdx - 1;
				value = TableLookup.values[startIdx];
				// lower stays 0.0 when the window runs past the buffer limit.
				if (lastIdx < limit) {
					lower = TableLookup.values[lastIdx];
				}
			}

			// whether the next pass starts after lastIdx or at startIdx + 1
			boolean advance;
			// A window past the limit samples nothing; with no phase the next start passes the end
			// and the loop returns.
			if (lastIdx >= limit) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// SURFACE keeps value, OCEAN_FLOOR takes lower, and other kinds take the midpoint
				// of the two.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}
				boolean below = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[startIdx] < target;
				advance = SplineInterpolator.mode == Phase.NONE || below;
				if (advance) {
					SplineInterpolator.sampleRange(task, value, startIdx, lastIdx);
				} else {
					SplineInterpolator.sampleAt(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// A handled range moves startIdx past it; otherwise startIdx moves on by one entry.
			int nextIdx = advance ? lastIdx + 1 : startIdx + 1;
			startIdx = nextIdx;
			// The loop ends once the next start passes the last valid index, limit - 1.
			if (nextIdx > limit - 1) {
				return;
			}
		}
	}

	// endregion PUBLIC BUILD METHODS
}

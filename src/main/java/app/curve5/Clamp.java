/*
 * Clamp is an IntUnaryOperator that picks one bounding lambda in its constructor, according to
 * which of min and max are present, and applyAsInt hands every call to that lambda. refine walks
 * TableLookup.values from index 0 up to the render buffer limit in ranges. The static tolerance,
 * mode and kind held in SplineInterpolator set each range's end and value, and choose between
 * latticeRender and emitRange for it.
 */
package app.curve5;

import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import java.util.function.IntUnaryOperator;

import app.curve3.TableLookup;

import app3.CurveInterpolator2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Clamp implements IntUnaryOperator {
	private static String[] labels;
	private final Integer min;
	private final Integer max;
	private final IntUnaryOperator operator;

	/**
	 * A null bound leaves that side open, and two nulls give the identity, so atLeast(3) maps 1 to
	 * 3 and leaves 8 as it is.
	 */
	private Clamp(final Integer min, final Integer max) {
		this.min = min;
		this.max = max;
		if (min != null) {
			// The bounds are unboxed once, so each lambda captures plain ints.
			final var min_ = min.intValue();
			if (max != null) {
				final var max_ = max.intValue();
				this.operator = x -> app.render6.MathUtil.clamp(x, min_, max_);
			} else {
				this.operator = x -> Math.max(min_, x);
			}
		} else if (max != null) {
			final var max_ = max.intValue();
			this.operator = x -> Math.min(max_, x);
		} else {
			this.operator = x -> x;
		}
	}

	public static Clamp of(final int min, final int max) {
		return new Clamp(Integer.valueOf(min), Integer.valueOf(max));
	}

	public static Clamp atLeast(final int min) {
		return new Clamp(Integer.valueOf(min), null);
	}

	public static Clamp atMost(final int max) {
		return new Clamp(null, Integer.valueOf(max));
	}

	@Override
	public int applyAsInt(final int x) {
		return this.operator.applyAsInt(x);
	}

	public Clamp(Integer min, Integer max, CurveInterpolator2 map) {
		this(min, max);
	}

	/**
	 * Returns null for a side that was left open, as atLeast leaves max.
	 */
	public static Integer getMax(Clamp clamp) {
		return clamp.max;
	}

	public static Integer getMin(Clamp clamp) {
		return clamp.min;
	}

	public void refine(RenderTask task, Bounds2 bounds) {
		// A zero tolerance hands the whole job to create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		int start = 0;
		while (true) {
			double lower = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// extend the range while the following entries stay below first
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Each range takes at least one entry: if the floored tolerance is 3 and start is
				// 4, end is 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// If end runs past the limit, lower stays 0 and this range is not rendered.
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			boolean advance = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Apart from SURFACE, which keeps value, and OCEAN_FLOOR, which takes
						// lower, the midpoint is used: with lower 2 and value 6 it is 4.
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.latticeRender(task, value, start, end);
				} else {
					SplineInterpolator.emitRange(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// the start moves past the range in NONE mode or after a partial range; otherwise start
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// This is the exit.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

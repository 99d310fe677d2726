/*
 * Picks a path target by chance, and splits a lookup table's values into runs that are each drawn
 * as a range or as one value. createPath tries Curves.sample, with 15 and 7 when the world is
 * empty and 10 and 7 otherwise, and falls back to the parent's path. interpolate2 walks the table
 * from index zero up to the buffer limit, steered by SplineInterpolator's static settings.
 */
package app.sampling;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathNavigator;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.curve15.Curves;

import app.render5.Vec3;

public class ThresholdSampler extends PathNavigator {
	/**
	 * A uniform float in [0,1) below this sends createPath to the parent; the default 0.001 gives
	 * the parent about one call in a thousand.
	 */
	public final float threshold;

	public ThresholdSampler(final PathfindingEntity entity, final double range) {
		this(entity, range, 0.001f);
	}

	public ThresholdSampler(final PathfindingEntity entity, final double range, final float threshold) {
		super(entity, range);
		this.threshold = threshold;
	}

	@Override
	@Nullable
	public Vec3 createPath() {
		if (this.world.isEmpty()) {
			final Vec3 range = Curves.sample(this.world, 15, 7);
			return (range != null) ? range : super.createPath();
		}
		return (this.world.getRandom().nextFloat() >= this.threshold) ? Curves.sample(this.world, 10, 7) : super.createPath();
	}

	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to create instead.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double low = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// skip ahead while the following entries stay below the first one
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// Fixed-width chunks: tolerance 3.7 from start 0 gives index 2, so entries 0 to 2
				// form one run and low is values[2]; widths below one become one.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					low = TableLookup.values[index];
				}
			}
			boolean advance;
			// A chunk that runs past the limit draws nothing, and start then moves beyond the
			// table so the loop ends.
			if (end >= limit) {
				advance = false;
			} else {
				// FIRST keeps the start value, LAST takes the lower bound, anything else averages both
				if (SplineInterpolator.sampleMode != Mode.FIRST) {
					value = (SplineInterpolator.sampleMode != Mode.LAST) ? 0.5 * (low + value) : low;
				}
				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.drawRange(task, value, start, end);
				} else {
					SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
				}
			}
			// Only a drawn range skips over its entries; a single drawn value moves on by one
			// entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}

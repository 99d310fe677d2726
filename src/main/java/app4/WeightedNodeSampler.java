/*
 * Presents a list of SortedSearcher entries as one PageSource. selectCandidates forwards to the
 * owner of an entry chosen at random through WeightedPicker, while the status, options,
 * default-state and listener queries go to the owner of the first entry. scanRange walks
 * TableLookup.values in ranges set by the static SplineInterpolator settings, and emits a range or
 * a flat piece for each.
 */
package app4;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import java.util.List;
import java.util.Random;

import app.layout.Outline;
import app.curve2.WeightedPicker;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Point4;

import app.text.layout.PageSource;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search.sorted.SortedSearcher;

import app.search4.BitSource;

import app.curve18.Direction;
import app.curve18.Listener2;

public class WeightedNodeSampler implements PageSource {

	private final int size;
	private final List<SortedSearcher> items;
	private final PageSource delegate;

	public WeightedNodeSampler(List<SortedSearcher> delegates) {
		items = delegates;
		// Used as the divisor when picking, so it must not be zero.
		size = WeightedPicker.sizeOf(delegates);
		// get(0) requires a non-empty list.
		delegate = delegates.get(0).owner;
	}

	@Override
	public List<Point4> selectCandidates(BlockState current, Direction direction, Random random) {
		// Math.abs of the remainder falls in 0 to size-1; for example, a cast value of -7 with
		// size 5 gives -7 % 5 = -2, and abs gives 2.
		return WeightedPicker.pick(items, Math.abs((int)random.nextLong() % size)).owner.selectCandidates(current, direction, random);
	}

	@Override
	public boolean isReady() {
		return delegate.isReady();
	}

	@Override
	public boolean isClosed() {
		return delegate.isClosed();
	}

	@Override
	public boolean isEnabled() {
		return delegate.isEnabled();
	}

	@Override
	public boolean hasPending() {
		return delegate.hasPending();
	}

	@Override
	public BitSource getOptions() {
		return delegate.getOptions();
	}

	@Override
	public Outline defaultState() {
		// The cast assumes the first owner's default state is an Outline.
		return (Outline) delegate.defaultState();
	}

	@Override
	public Listener2 getListener() {
		return delegate.getListener();
	}

	public void scanRange(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to create, and no scan runs.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int offsetTarget = 0;
		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.mark();

		while (true) {
			double offsetLocal = 0.0;
			double shift;
			int upperLimit;

			if (SplineInterpolator.mode != Phase.NONE) {
				offsetLocal = first - SplineInterpolator.scale * 0.001;
				int bound = offsetTarget;
				// advance while the following value stays below the first table value
				while (bound < limit - 1 && TableLookup.values[bound + 1] < first) {
					bound++;
				}
				shift = first;
				upperLimit = bound;
			} else {
				// The window holds at least one entry; with scale 2.7 and offsetTarget 4, bound is
				// 5.
				int bound = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offsetTarget - 1;

				shift = TableLookup.values[offsetTarget];
				upperLimit = bound;

				if (bound < limit) {
					offsetLocal = TableLookup.values[bound];
				}
			}

			// set when the PARTIAL mode starts below the first table value
			boolean below = false;

			if (upperLimit < limit) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
						// Takes the midpoint of the range end and start; OCEAN_FLOOR takes the end
						// value, and SURFACE keeps the start.
						shift = 0.5 * (offsetLocal + shift);
					} else {
						shift = offsetLocal;
					}
				}

				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offsetTarget] < first;

				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.createRange(task, shift, offsetTarget, upperLimit);
				} else {
					SplineInterpolator.createFlat(RenderTask.isEnabled(), shift, 0.0);
				}
			}

			// these cases move on to the next range; otherwise offsetTarget moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				offsetTarget = upperLimit + 1;
			} else {
				offsetTarget++;
			}

			// The scan ends once offsetTarget passes the last index, limit-1.
			if (offsetTarget > limit - 1) {
				return;
			}
		}
	}

}

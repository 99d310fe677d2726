/*
 * Filters registry items by two optional flags and plots a table of values as a series of runs.
 * test compares each non-null flag with the item's settings, so a null flag accepts either answer.
 * plot walks TableLookup.values from index 0 up to the buffer limit in runs whose shape depends on
 * SplineInterpolator's static scale, mode and kind. It draws each run as a range or a level until
 * the index passes the end.
 */
package app.search.filter;

import lib.engine.core.level.Mode;
import lib.engine.core.level.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import category.Category2;

import app.curve10.SplineInterpolator;

import matcher.Matcher2;

import app.curve13.CurveSampler3;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve17.Registry;

public class ItemFilter implements Matcher2 {

	private static String[] strings;

	/**
	 * Null means the flag is not checked; true or false must equal the matching answer from the
	 * item's settings.
	 */
	private final Boolean include, exclude;

	private ItemFilter(final Boolean include, final Boolean exclude) {
		this.include = include;
		this.exclude = exclude;
	}

	@Override
	public Category2 resolve() {
		return AdapterFactoryProvider.DEFAULT;
	}

	public boolean test(final Registry item) {
		final Context settings = item.getSettings();

		if (include != null && include.booleanValue() != settings.matchesInclude()) {
			return false;
		}

		if (exclude != null && exclude.booleanValue() != settings.matchesExclude()) {
			return false;
		}

		return true;
	}

	@Override
	public boolean test(final Object item) {
		// Any argument that is not a Registry throws ClassCastException at this cast.
		return test((Registry) item);
	}

	public static Boolean getInclude(final ItemFilter filter) {
		return filter.include;
	}

	public static Boolean getExclude(final ItemFilter filter) {
		return filter.exclude;
	}

	@SuppressWarnings("unused")
	public ItemFilter(final Boolean include, final Boolean exclude, final CurveSampler3 unused) {
		this(include, exclude);
	}

	public void plot(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the whole job to SplineInterpolator.create and skips the loop.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startIndex = 0;
		final int limit = RenderTask.getBufferLimit();
		final double firstValue = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double lowValue = 0.0;
			int endIndex;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				lowValue = firstValue - SplineInterpolator.scale * 0.001;
				// Extend the run while the following entries stay below the first value
				endIndex = startIndex;
				while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < firstValue) {
					endIndex++;
				}
				value = firstValue;
			} else {
				// Every run covers at least one entry. If toIndex returns 4, a run starting at 0
				// ends at 3; if it returns 0, the run ends at startIndex.
				endIndex = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				if (endIndex < limit) {
					lowValue = TableLookup.values[endIndex];
				}
			}

			final boolean drawRange;
			if (endIndex >= limit) {
				// A run that reaches past the limit draws nothing; it only decides how far
				// startIndex advances.
				drawRange = SplineInterpolator.mode == Phase.NONE;
			} else {
				// SURFACE keeps the start value, OCEAN_FLOOR takes the run's low value, and any
				// other kind uses their midpoint, so 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (lowValue + value);
					} else {
						value = lowValue;
					}
				}

				drawRange = SplineInterpolator.mode == Phase.NONE
						|| (SplineInterpolator.mode == Phase.PARTIAL
								&& TableLookup.values[startIndex] < firstValue);

				if (drawRange) {
					SplineInterpolator.drawRange(task, value, startIndex, endIndex);
				} else {
					SplineInterpolator.drawLevel(RenderTask.getDefault(), value, 0.0);
				}
			}

			// Without a drawn range, startIndex moves on by one entry
			if (drawRange) {
				startIndex = endIndex + 1;
			} else {
				startIndex++;
			}

			// startIndex grows by at least one on each pass, so the loop always ends.
			if (startIndex > limit - 1) {
				return;
			}
		}
	}
}

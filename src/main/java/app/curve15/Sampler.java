/*
 * Sampler keeps the candidate lists, flags and collaborators given to its constructor and answers
 * each PageSource query straight from those fields, without changing them. Its fill method scans
 * TableLookup.values window by window, works out a target value for each window from
 * SplineInterpolator's static tolerance, mode and kind, and passes it to SplineInterpolator.report
 * or update. Because fill reads those static settings on every pass, they must be set before it is
 * called.
 */
package app.curve15;

import TreeFeature.Profiler;
import TreeFeature.math.MathUtil;
import TreeFeature.option.Mode;
import TreeFeature.option.Phase;

import app.text.layout.PageSource;
import app.search.sorted.BlockState;
import app.curve10.SplineInterpolator;
import app.curve13.Point4;
import app.curve18.Direction;
import app.curve18.Listener2;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.layout.Outline;
import app.search4.BitSource;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class Sampler implements PageSource {
	public final List<Point4> defaultItems;

	public final Map<Direction, List<Point4>> itemsByKey;

	public final boolean shuffled;

	public final boolean unique;

	public final boolean sorted;

	public final BitSource config;

	public final Outline policy;

	public final Listener2 filter;

	public Sampler(final List<Point4> defaultItems, final Map<Direction, List<Point4>> itemsByKey,
			final boolean shuffled, final boolean sorted,
			final boolean unique, final BitSource config, final Outline policy,
			final Listener2 filter) {
		this.defaultItems = defaultItems;
		this.itemsByKey = itemsByKey;
		this.shuffled = shuffled;
		this.unique = unique;
		this.sorted = sorted;
		this.config = config;
		this.policy = policy;
		this.filter = filter;
	}

	@Override
	public List<Point4> selectCandidates(BlockState state, Direction key,
			Random random) {
		final List<Point4> candidates;
		// A null key picks the default list; otherwise Map.get returns null when the key has no
		// entry, so callers may receive null.
		if (key != null)
			candidates = this.itemsByKey.get(key);
		else
			candidates = this.defaultItems;
		return candidates;
	}

	/**
	 * The three flag queries map to differently named fields: isReady gives shuffled, isClosed
	 * gives unique, isEnabled gives sorted.
	 */
	@Override
	public boolean isReady() {
		return this.shuffled;
	}

	@Override
	public boolean isClosed() {
		return this.unique;
	}

	@Override
	public boolean isEnabled() {
		return this.sorted;
	}

	@Override
	public boolean hasPending() {
		// A value ANDed with its own complement is always 0, so this always returns false.
		return (0x1e10 & ~0x1e10) != 0 ;
	}

	@Override
	public BitSource getOptions() {
		return this.config;
	}

	@Override
	public Outline defaultState() {
		return this.policy;
	}

	@Override
	public Listener2 getListener() {
		return this.filter;
	}

	public void fill(final RenderTask task, final CurveFitter2 fitter) {
		// A tolerance of exactly zero skips the scan and hands the whole job to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int x = 0;
		final int limit = RenderTask.getBufferLimit();
		// The first table entry is the threshold, so the table must hold at least one value.
		final double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double delta = 0.0D;
			double target;
			int i;
			if (SplineInterpolator.mode != Phase.NONE) {
				delta = threshold - SplineInterpolator.tolerance * 0.001;
				// advance while the following table entries stay below the threshold
				for (i = x; i < limit - 1
						&& TableLookup.values[i + 1] < threshold; i++) {
				}
				target = threshold;
			} else {
				// In NONE mode the window spans max(round(tolerance), 1) entries; with tolerance 3
				// and x = 0, i is 2.
				i = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + x - 1;
				target = TableLookup.values[x];
				if (i < limit) {
					delta = TableLookup.values[i];
				}
			}
			boolean matched = false;
			if (i < limit) {
				// START keeps the window's first value, END takes delta, and any other kind takes
				// the midpoint; with values[0] = 1.0 and values[2] = 3.0 the target becomes 2.0.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						target = 0.5 * (delta + target);
					} else {
						target = delta;
					}
				}
				// Only STRICT mode can match, and only when the entry at x lies below the
				// threshold.
				matched = SplineInterpolator.mode == Phase.STRICT
						&& TableLookup.values[x] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.report(task, target, x, i);
				} else {
					SplineInterpolator.update(RenderTask.isEnabled(), target, 0.0);
				}
			}
			final int next;
			// A reported window moves x past i; otherwise x moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				next = i + 1;
			} else {
				next = x + 1;
			}
			x = next;
			// The scan ends once the next start index passes the last index limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}

	private static String[] names;
}

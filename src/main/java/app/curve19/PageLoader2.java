/*
 * Adapts a PageStore to the TicketManager contract: the loaded, holder and level queries pass
 * straight to the store. Level propagation walks TableLookup.values in groups up to
 * RenderTask.getBufferLimit() and passes each group's value to SplineInterpolator, steered by that
 * class's static tolerance, phase and mode.
 */
package app.curve19;

import core.support.util.types.Mode;
import core.support.util.types.Phase;
import core.support.util.math.MathUtil;
import core.support.util.Profiler;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PageCache;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.PageStore;

import app.render5.TicketManager;

public class PageLoader2 extends TicketManager {

	/**
	 * Store that the three chunk queries delegate to; assigned once in the constructor.
	 */
	public final PageStore cache;

	public PageLoader2(PageStore store, Executor executor, Executor executor2) {
		super(executor, executor2);
		this.cache = store;
	}

	@Override
	public boolean isLoaded(long chunkPos) {
		return PageStore.loadedChunks(this.cache).contains(chunkPos);
	}

	@Override
	@Nullable
	public PageCache getChunkHolder(long chunkPos) {
		return this.cache.getVisibleChunkIfPresent(chunkPos);
	}

	@Override
	@Nullable
	public PageCache updateChunkLevel(long chunkPos, int paramInt1, PageCache holder, int paramInt2) {
		return PageStore.updateLevel(this.cache, chunkPos, paramInt1, holder, paramInt2);
	}

	@Override
	public void propagateLevels(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the grouping walk and leaves all the work to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double base = TableLookup.values[0];
		Profiler.load();
		while (true) {
			double lower = 0.0D;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// Outside FIXED, lower sits a thousandth of the tolerance below the first entry,
				// so base 10 and tolerance 500 give 9.5.
				lower = base - SplineInterpolator.tolerance * 0.001D;
				// extend the group while the following entries stay below the base value
				last = start;
				while (last < limit - 1 && TableLookup.values[last + 1] < base) {
					last++;
				}
				value = base;
			} else {
				// FIXED groups are floor(tolerance) entries wide, at least 1: tolerance 3.7 from
				// start 0 gives last = 2, covering entries 0 to 2.
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < limit) {
					lower = TableLookup.values[last];
				}
			}
			int next;
			if (last >= limit) {
				next = SplineInterpolator.phase == Phase.FIXED ? last + 1 : start;
			} else {
				// UPPER keeps value, LOWER takes lower, and any other mode averages them, so 10
				// and 9.5 give 9.75.
				if (SplineInterpolator.mode != Mode.UPPER) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}
				boolean below = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < base;
				if (SplineInterpolator.phase == Phase.FIXED || below) {
					SplineInterpolator.applyRange(task, value, start, last);
				} else {
					SplineInterpolator.applyValue(RenderTask.getDefault(), value, 0.0D);
				}
				// Start moves past the group when a range was applied; otherwise start moves
				// on by one entry.
				next = SplineInterpolator.phase == Phase.FIXED || below ? last + 1 : start + 1;
			}
			start = next;
			// The walk ends once start passes the last index below the limit.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

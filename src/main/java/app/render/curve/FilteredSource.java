/*
 * Wraps an Input with two Bounds filters and a template Cursor as an ItemSource over ItemStore. A
 * store matches when entry 0 passes the first filter and entry 1 passes the second, and a match
 * yields a copy of the template. process walks TableLookup.values from index 0 up to RenderTask's
 * buffer limit, sending ranges or points to SplineInterpolator according to its static tolerance,
 * mode and kind.
 */
package app.render.curve;

import lib.engine.core.Profiler;
import lib.engine.core.state.Phase;
import lib.engine.core.state.Mode;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.ItemStore;
import app.search5.Config;
import app.search5.Bounds;

import app6.Cursor;
import app6.Flag;
import app.curve20.Result;

import app.curve21.ItemSource;
import app7.Defaults;

import app.curve22.Input;

public class FilteredSource implements ItemSource<ItemStore>
{
	private final Bounds firstFilter;
	private final Bounds secondFilter;
	private final Cursor cursor;
	private final Input source;

	public FilteredSource(Input source, Bounds firstFilter, Bounds secondFilter, Cursor cursor)
	{
		this.source = source;
		this.firstFilter = firstFilter;
		this.secondFilter = secondFilter;
		this.cursor = cursor;
	}

	@Override
	public boolean matches(ItemStore store, Context ctx)
	{
		// The && short-circuits, so entry 1 is only fetched and tested when entry 0 passes the
		// first filter.
		return firstFilter.test(store.getEntry(0)) && secondFilter.test(store.getEntry(1));
	}

	@Override
	public Cursor toItem(ItemStore store) {
		// Returns a copy rather than the template; if entry 0 has no Config, the copy keeps
		// whatever Config the template copy carried.
		Cursor copy = cursor.copy();
		Config storeInfo = store.getEntry(0).getConfig();
		if (storeInfo != null) {
			copy.setConfig(storeInfo.copy());
		}
		return copy;
	}

	@Override
	public boolean isInRange(int x, int y) {
		// True when the product is at least 2, e.g. 1x2 or 2x1 pass while 1x1 fails.
		return (x*y >= 2) ? true : false;
	}

	@Override
	public Cursor makeItem() {
		// Unlike toItem, this hands out the shared template itself.
		return cursor;
	}

	public boolean matchesSecond(Cursor c) {
		return secondFilter.test(c);
	}

	/** Whether the stack can go in as the second input (as matchesSecond). */
	public boolean accepts(Cursor c) {
		return this.matchesSecond(c);
	}

	@Override
	public Cursor getDefault() {
		return new Cursor(Flag.DEFAULT);
	}

	@Override
	public Input getConfig()
	{
		return source;
	}

	@Override
	public Result<?> getOrder()
	{
		return Result.FILTERED;
	}

	@Override
	public Defaults<?> getRange()
	{
		return Defaults.FILTERED;
	}

	public static Bounds getFirstFilter(FilteredSource s)
	{
		return s.firstFilter;
	}

	public static Bounds getSecondFilter(FilteredSource s)
	{
		return s.secondFilter;
	}

	public static Cursor itemsOf(FilteredSource s)
	{
		return s.cursor;
	}

	public void process(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the task goes to SplineInterpolator.register and no sampling is done
		// here.
		if(SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.register(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// threshold stays fixed at the first table value for the whole walk.
		double threshold = TableLookup.values[0];
		Profiler.begin();

		while(true) {
			double low = 0.0D;
			int end;
			double level;
			if(SplineInterpolator.mode != Mode.FIXED) {
				// advance over the samples that stay below the first one
				low = threshold - SplineInterpolator.tolerance * 0.001D;
				end = start;
				while(end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				level = threshold;
			} else {
				// The window spans tolerance entries, at least 1, e.g. tolerance 3 from start 4
				// gives end 6; low is only read when end stays inside the buffer.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if(end < limit) {
					low = TableLookup.values[end];
				}
			}

			boolean below = false;
			// A window whose end reaches limit emits nothing, but start still advances below.
			if(end < limit) {
				if(SplineInterpolator.kind != Phase.FIRST) {
					// FIRST keeps level, LOW uses low, and any other kind takes the midpoint, e.g.
					// 4.8 and 5.0 give 4.9.
					level = SplineInterpolator.kind != Phase.LOW ? 0.5D * (low + level) : low;
				}
				below = SplineInterpolator.mode == Mode.STRICT && TableLookup.values[start] < threshold;
				if(SplineInterpolator.mode == Mode.FIXED || below) {
					SplineInterpolator.emitRange(task, level, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.isEnabled(), level, 0.0D);
				}
			}

			// A fixed window or a strict below-threshold start moves start forward; otherwise start
			// moves on by one entry.
			if(SplineInterpolator.mode == Mode.FIXED || below) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk stops once start passes the last index, limit - 1.
			if(start > limit - 1) {
				return;
			}
		}
	}
}

package app.sampling;

import app.common.Profiler;
import app.common.state.Mode;
import app.common.state.Phase;
import app.common.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import app.layout.LayoutCache;
import app.curve2.ColorAverager;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.World4;

import app.curve10.SplineInterpolator;

import app.curve11.AbstractRangeSearch;
import app.curve11.Item2;

import app.curve15.RenderTask;
import app.search.sorted.ChunkCache;

import app.curve17.ItemStore;

import app6.Cursor;
import app.curve20.Result;

import app.curve22.Input;

/**
 * Joins a single {@link ColorAverager} entry with any number of
 * {@link LayoutCache} entries. 
 */
public class PageRenderer extends AbstractRangeSearch {
	
	/**
	 * @param   input    passed on to the base class
	 */
	public PageRenderer(Input input) {
		super(input);
	}
	
	@Override
	public Cursor selectQuery(ItemStore queryData) {
		// The query data must be a ChunkCache, or the cast throws.
		return selectNodes((ChunkCache) queryData);
	}
	
	@Override
	public Result<?> getOrder() {
		return Result.DEFAULT;
	}
	
	/**
	 * At least two slots are needed.
	 */
	@Override
	public boolean isInRange(int count, int ratio) {
		// Only the product counts; for example, count 1 with ratio 2 passes.
		return count * ratio >= 2;
	}
	
	@Override
	public boolean matchesQuery(ItemStore queryData, World4 output) {
		return matchesNodes((ChunkCache) queryData, output);
	}
	
	/**
	 * Combine the single color averager entry with all layout cache items.
	 * 
	 * @param  stack   entries to search within
	 * @return         the combined entry, or {@link Cursor#EMPTY} if the
	 *                 entries hold anything else, more than one color
	 *                 averager, or nothing to combine
	 */
	public Cursor selectNodes(ChunkCache stack) {
		List<LayoutCache> caches = Lists.newArrayList();
		Cursor result = Cursor.EMPTY;
		for(int i=0; i < stack.count(); i++) {
			Cursor node = stack.getEntry(i);
			if(!node.isEmpty()) {
				Item2 item = node.getItem();
				if(item instanceof ColorAverager) {
					// A second color averager makes the whole set unusable, so the search stops at
					// once instead of picking one.
					if(!result.isEmpty()) { return Cursor.EMPTY; }
					// A copy of the entry, not the stored entry itself, is what gets passed on to
					// combine.
					result = node.copy();
				} else {
					// Any item that is neither a color averager nor a layout cache rejects the
					// whole set, not just that entry.
					if(!(item instanceof LayoutCache)) { return Cursor.EMPTY; }
					caches.add((LayoutCache) item);
				}
			}
		}
		// Both parts are required: an averager with no layout caches, or caches with no averager,
		// gives nothing.
		if(result.isEmpty() || caches.isEmpty()) {
			return Cursor.EMPTY;
		}
		return ColorAverager.combine(result, caches);
	}
	
	/**
	 * Match if the entries hold exactly one color averager, at least one
	 * layout cache and nothing else.
	 * 
	 * @param  stack   entries to search within
	 * @param  drawer  not used
	 */
	public boolean matchesNodes(ChunkCache stack, World4 drawer) {
		Cursor result = Cursor.EMPTY;
		List<Cursor> cacheNodes = Lists.newArrayList();
		for(int i=0; i < stack.count(); i++) {
			Cursor node = stack.getEntry(i);
			if(!node.isEmpty()) {
				if(node.getItem() instanceof ColorAverager) {
					if(!result.isEmpty()) { return false; }
					// Only emptiness is tested later, so the entry is kept as it is.
					result = node;
				} else {
					if(!(node.getItem() instanceof LayoutCache)) { return false; }
					cacheNodes.add(node);
				}
			}
		}
		return !result.isEmpty() && !cacheNodes.isEmpty();
	}
	
	/**
	 * Walk the lookup table in ranges and emit one scale per range. With
	 * no tolerance set the whole searcher is emitted at once.
	 */
	@Override
	public void searchRange(RenderTask task, CurveFitter2 fitter) {
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while(true) {
			double scaleLow = 0.0;
			int expand;
			double scale;
			if(SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001 here; for example, tolerance 5 puts scaleLow 0.005
				// below first.
				scaleLow = first - SplineInterpolator.tolerance * 0.001;
				expand = start;
				// extend the range while the following values stay below the first one
				while(expand < limit-1 && TableLookup.values[expand+1] < first) {
					expand++;
				}
				scale = first;
			} else {
				// The range spans floor(tolerance) values starting at start; for example,
				// tolerance 3.7 and start 4 give expand 6, covering entries 4 to 6.
				expand = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				scale = TableLookup.values[start];
				if(expand < limit) {
					scaleLow = TableLookup.values[expand];
				}
			}
			boolean partial = false;
			// A range whose end passes the buffer limit emits nothing.
			if(expand < limit) {
				if(SplineInterpolator.kind != Mode.RAW) {
					if(SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						// OCEAN_FLOOR takes the low bound instead of the midpoint.
						scale = scaleLow;
					} else {
						// This is the midpoint of the two bounds; for example, 2 and 4 give 3.
						scale = 0.5*(scaleLow+scale);
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if(SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.emit(task, scale, start, expand);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), scale, 0.0);
				}
			}
			int next;
			if(SplineInterpolator.mode == Phase.NONE || partial) {
				next = expand + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if(next > limit - 1) {
				return;
			}
		}
	}
}

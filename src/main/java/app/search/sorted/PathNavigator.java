/*
 * Walks a shared table of values in steps and checks or builds cursors for a chunk cache.
 * canTraverseCache needs the cache to hold one entry each of four kinds. findCacheNode returns a
 * default-item cursor, adding level and delay when the first tagged entry's block is a
 * PixelBoxBlock. The ItemStore overrides cast their argument to ChunkCache and delegate to these
 * two methods. searchRange reads static settings and the value table from SplineInterpolator and
 * TableLookup.
 */
package app.search.sorted;

import lib.core.common.options.Mode;
import lib.core.common.options.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.AbstractRangeSearch;

import app.curve14.Defaults;

import app.curve15.RenderTask;
import app.search3.PixelBoxBlock;

import app.curve17.ItemStore;
import app.search5.IndexedItem;

import app6.Cursor;
import app6.ItemType;
import app.curve20.Result;

import app7.ItemTag;

import app.curve22.Input;

import app.curve23.Helper;

public class PathNavigator extends AbstractRangeSearch
{
	private static String[] lookupStrings;
	 
	public PathNavigator(Input ctx)
	{
		super(ctx);
	}

	// Every non-empty entry must be used up by exactly one of the four required kinds, and all four must be present
	public boolean canTraverseCache(ChunkCache provider, Context pos)
	{
		boolean hasTagged = false, hasItem = false, hasBlock = false, hasBase = false;
		for (int i = 0; i < provider.count(); i++)
		{
			Cursor cursor = provider.getEntry(i);
			if (cursor.isEmpty())
				continue;
			// The checks run in a fixed order, so an entry that matches more than one kind only
			// counts toward the first kind still missing.
			if (cursor.getItem() == ItemType.ITEM.getId() && !hasItem)
			{
				hasItem = true;
				continue;
			}
			if (cursor.getItem() == ItemType.BLOCK.getId() && !hasBlock)
			{
				hasBlock = true;
				continue;
			}
			if (cursor.getItem().matches(ItemTag.ANY) && !hasTagged)
			{
				hasTagged = true;
				continue;
			}
			if (cursor.getItem() == Defaults.BASE_ITEM && !hasBase)
			{
				hasBase = true;
				continue;
			}
			// A duplicate, such as a second ITEM entry, rejects the cache at once.
			return false;
		}
		return hasTagged && hasItem && hasBlock && hasBase;
	}
	
	public Cursor findCacheNode(ChunkCache provider)
	{
		// If no entry matches the tag, the cursor stays EMPTY, the instanceof test fails and a
		// plain default cursor is returned.
		Cursor cursor = Cursor.EMPTY;
		for (int i = 0; i < provider.count(); i++)
		{
			Cursor entry = provider.getEntry(i);
			if (entry.isEmpty() || !entry.getItem().matches(ItemTag.ANY))
				continue;
			cursor = entry;
			break;
		}
		Cursor field = new Cursor(Defaults.DEFAULT_ITEM, 1);
		if (cursor.getItem() instanceof IndexedItem
				&& ((IndexedItem)cursor.getItem()).getBlock() instanceof PixelBoxBlock)
		{
			PixelBoxBlock box = (PixelBoxBlock)((IndexedItem)cursor.getItem()).getBlock();
			Helper.addEntry(field, box.getLevel(), box.getDelay());
		}
		return field;
	}

	@Override
	public boolean isInRange(int blockX, int blockZ)
	{
		// Both coordinates must be at least 2.
		return blockX >= 2 && blockZ >= 2;
	}

	@Override
	public Result<?> getOrder()
	{
		return Result.EMPTY;
	}

	@Override
	public Cursor findNode(ItemStore provider)
	{
		// A store that is not a ChunkCache throws ClassCastException.
		return findCacheNode((ChunkCache)provider);
	}

	@Override
	public boolean canTraverse(ItemStore provider, Context pos)
	{
		return canTraverseCache((ChunkCache)provider, pos);
	}

	@Override
	public void searchRange(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the task to SplineInterpolator.create, and no walk is made.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int offset = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double prevValue = 0.0;
			int index;
			double nextValue;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The window starts at offset and reaches up to the last entry before the table
				// value rises back to the first value.
				prevValue = first - SplineInterpolator.tolerance * 0.001;
				index = offset;
				// extend over the following entries that stay below the first table value
				while (index < limit - 1 && TableLookup.values[index + 1] < first)
					index++;
				nextValue = first;
			}
			else
			{
				// The window holds floor(tolerance) entries, at least one; with tolerance 3.7 and
				// offset 4, index is 6. When index reaches limit, prevValue stays 0 and nothing is
				// applied.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
				nextValue = TableLookup.values[offset];
				if (index < limit)
					prevValue = TableLookup.values[index];
			}
			boolean ranged = false;
			if (index < limit)
			{
				// DIRECT keeps nextValue and SURFACE takes prevValue. Any other kind averages
				// them, so 2 and 4 give 3.
				if (SplineInterpolator.kind != Mode.DIRECT)
				{
					if (SplineInterpolator.kind != Mode.SURFACE)
						nextValue = 0.5 * (prevValue + nextValue);
					else
						nextValue = prevValue;
				}
				// Only SPLIT mode can be ranged, and only when the entry at offset is below the
				// first value.
				ranged = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[offset] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged)
					SplineInterpolator.applyRange(task, nextValue, offset, index);
				else
					SplineInterpolator.applyValue(RenderTask.getOutput(), nextValue, 0.0);
			}
			// a range application moves on to the next entry; otherwise offset moves on by one
			// entry
			if (SplineInterpolator.mode == Phase.NONE || ranged)
				offset = index + 1;
			else
				offset++;
			// The walk ends once offset passes the last buffer index, limit - 1.
			if (offset > limit - 1)
				return;
		}
	}
}

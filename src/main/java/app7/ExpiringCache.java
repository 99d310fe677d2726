/*
 * Adapts a RefreshableCache to level views: each overridden hook casts the given entity to
 * LevelView and delegates to a public method of the same shape. doRefresh stores in expiredKeys
 * the group keys the ITEM level has and this level's group lacks; markStale later reads that set
 * as its third eviction pass. Each eviction pass splits at most one inventory slot and drops the
 * removed part at the ITEM level's position. fillFrom walks TableLookup.values in windows and
 * writes averaged or single values through SplineInterpolator.
 */
package app7;

import shared.lib.core.types.Mode;
import shared.lib.core.types.Phase;
import shared.lib.core.maths.MathUtil;
import shared.lib.core.Profiler;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.stream.Collectors;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathFinder;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import defaults.Defaults;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;
import app5.Inventory;

import app.curve19.LevelView;

import app6.Cursor;
import app.animation.curve.Entity;

import app.curve21.Group;

import app.render5.RefreshableCache;

public class ExpiringCache extends RefreshableCache {

	private static String SHARED_NAMES[];

	private Set<Item2> expiredKeys;

	public ExpiringCache() {
		// Both the ITEM and ALT keys start with the same default value.
		super(ImmutableMap.of(Key.ITEM, DefaultValues.DEFAULT_VALUE, Key.ALT, DefaultValues.DEFAULT_VALUE));
		// Empty until the first reloadEntries, so evictExpired skips its third pass before that.
		expiredKeys = ImmutableSet.of();
	}

	public boolean isExpired(final Context context, final LevelView levelView) {
		// The answer comes only from PathFinder.anyMatch over this level's registry for Key.ITEM;
		// context is not read.
		return PathFinder.anyMatch(levelView.getRegistry(), Key.ITEM, EntityType.ANY);
	}

	public boolean isExpiredAt(final Context context, final LevelView levelView, final long lastAccess) {
		// lastAccess is ignored, so this always agrees with isExpired.
		return isExpired(context, levelView);
	}

	public void reloadEntries(final Context context, final LevelView levelView, long lastAccess) {
		// Precondition: the registry's ITEM entry must be a LevelView, or the cast throws
		// ClassCastException.
		LevelView lastVisited = (LevelView) levelView.getRegistry().lookup(Key.ITEM).get();
		PathFinder.linkNodes(levelView, lastVisited, 0.5F);
		expiredKeys = intersectKeys(levelView, lastVisited);
	}

	public void evictExpired(final Context context, final LevelView levelView, long lastAccess) {
		LevelView lastVisited = (LevelView) levelView.getRegistry().lookup(Key.ITEM).get();
		// Farther than 5.0 returns before linking or touching, so nothing is evicted.
		if (levelView.distanceTo(lastVisited) > 5.0D) {
			return;
		}
		PathFinder.linkNodes(levelView, lastVisited, 0.5F);
		levelView.touch(lastVisited, lastAccess);
		if (levelView.isLoaded() && (levelView.getDefinition().getGroup() == Group.ACTIVE || lastVisited.isPending())) {
			// First pass considers every key in LevelView.ENTRIES.
			evictKeys(levelView, LevelView.ENTRIES.keySet(), lastVisited);
		}
		// Integer division: with a stack limit of 64 the count must exceed 32.
		if (lastVisited.getDefinition().getGroup() == Group.ACTIVE
				&& levelView.getInventory().countItem(Defaults.SHARED_ITEM) > Defaults.SHARED_ITEM.getStackLimit() / 2) {
			evictKeys(levelView, ImmutableSet.of(Defaults.SHARED_ITEM), lastVisited);
		}
		// Third pass uses the keys stored by the latest reloadEntries.
		if (!expiredKeys.isEmpty() && levelView.getInventory().hasAnyOf(expiredKeys)) {
			evictKeys(levelView, expiredKeys, lastVisited);
		}
	}

	public void markAccessed(final Context context, final LevelView levelView, long lastAccess) {
		levelView.getRegistry().touchEntry(Key.ITEM);
	}

	// keys of the other group that the level's own group does not have
	private static Set<Item2> intersectKeys(LevelView levelView, LevelView lastVisited) {
		Set<Item2> lastKeys = lastVisited.getDefinition().getGroup().keys();
		Set<Item2> levelKeys = levelView.getDefinition().getGroup().keys();
		// Returns a new set, empty when the ITEM level's keys are all in this level's group.
		return lastKeys.stream().filter(e -> !levelKeys.contains(e)).collect(Collectors.toSet());
	}

	// splits part of the first matching slot off and drops it towards the given entity
	private static void evictKeys(LevelView levelView, Set<Item2> toEvict, Entity lastVisited) {
		Inventory inventory = levelView.getInventory();
		Cursor overflow = Cursor.EMPTY;
		// Slots are checked in index order and the loop breaks after the first change, so each
		// call drops at most one stack.
		for (int i = 0; i < inventory.count(); i++) {
			Cursor slot = inventory.getEntry(i);
			if (slot.isEmpty()) {
				continue;
			}
			Item2 itemKey = slot.getItem();
			if (!toEvict.contains(itemKey)) {
				continue;
			}
			int keep;
			// At most half a stack, the slot needs more than 24 to qualify and keeps amount minus
			// 24. For example, 30 becomes 6, and a stack of 24 is dropped.
			if (slot.getAmount() <= slot.getMaxStack() / 2) {
				if (slot.getAmount() <= 24) {
					continue;
				}
				keep = slot.getAmount() - 24;
			} else {
				// Above half a stack, half rounded down stays: 45 keeps 22 and drops 23.
				keep = slot.getAmount() / 2;
			}
			int removed = slot.getAmount() - keep;
			slot.setAmount(keep);
			overflow = new Cursor(itemKey, removed);
			break;
		}
		// Stays EMPTY when no slot qualifies, so nothing is dropped.
		if (!overflow.isEmpty()) {
			PathFinder.dropStack(levelView, overflow, lastVisited.getPosition());
		}
	}

	@Override
	public boolean isUsable(final Context context, final Entity rankedKey) {
		return isExpired(context, (LevelView) rankedKey);
	}

	@Override
	public boolean shouldRefresh(final Context context, final Entity rankedKey, long lastUsed) {
		return isExpiredAt(context, (LevelView) rankedKey, lastUsed);
	}

	@Override
	public void onReset(final Context context, final Entity rankedKey, long lastUsed) {
		markAccessed(context, (LevelView) rankedKey, lastUsed);
	}

	@Override
	public void markStale(final Context context, final Entity rankedKey, long lastUsed) {
		evictExpired(context, (LevelView) rankedKey, lastUsed);
	}

	@Override
	public void doRefresh(final Context context, final Entity rankedKey, long lastUsed) {
		reloadEntries(context, (LevelView) rankedKey, lastUsed);
	}

	@Override
	public void fillFrom(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create instead of the windowed
		// walk.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int n = 0;
		int limit = RenderTask.getBufferLimit();
		// The reference value stays values[0] for every pass.
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			int i;
			double second = 0.0D;
			double val;
			if (SplineInterpolator.mode != Phase.NONE) {
				second = first - SplineInterpolator.scale * 0.001D;
				// Stops at the last index before a value not below first, and never past limit -
				// 1.
				for (i = n; i < limit - 1 && TableLookup.values[i + 1] < first; i++) {
				}
				val = first;
			} else {
				// Window width is max(toInt(scale), 1): scale 3 with n 4 gives i 6, val values[4],
				// second values[6]; past the limit second stays 0.
				i = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + n - 1;
				val = TableLookup.values[n];
				if (i < limit) {
					second = TableLookup.values[i];
				}
			}

			// when not advancing, the next pass starts one index on
			boolean advance;
			// Once the window passes the last buffer, only NONE mode moves n past it.
			if (i >= limit) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// DIRECT keeps val, OCEAN_FLOOR takes second, any other kind averages them: 2 and
				// 4 give 3.
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						val = 0.5D * (second + val);
					} else {
						val = second;
					}
				}
				// && binds tighter, so PARTIAL advances only when values[n] is below first.
				advance = SplineInterpolator.mode == Phase.NONE
						|| SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[n] < first;
				if (advance) {
					SplineInterpolator.fillRange(task, val, n, i);
				} else {
					SplineInterpolator.fillValue(RenderTask.getDefault(), val, 0.0D);
				}
			}
			if (advance) {
				// Jumping past the window ends the loop once n exceeds limit - 1.
				n = i + 1;
			} else {
				n++;
			}
		} while (n <= limit - 1);
	}

}

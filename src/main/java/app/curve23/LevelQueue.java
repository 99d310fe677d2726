/*
 * Keeps a bucketed queue of long positions waiting for a level change, with one insertion-ordered
 * set per level and a map from each queued position to its pending target level. The update,
 * updateFrom and propagate methods compare a position's current level (from getLevel) with a
 * computed one, then queue it in the bucket of the lower of the two or drop it. drain then takes
 * entries from the lowest non-empty bucket and calls applyLevel and updateLevel, which subclasses
 * implement. minLevel and hasPendingUpdates are kept in step with the buckets after each public
 * change, and a value equal to levelCount means nothing is pending.
 */
package app.curve23;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongLinkedOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongList;

import java.util.function.LongPredicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.LongByteTable;

import app.curve15.RenderTask;

import app.animation.curve.LongCacheSet;

import app.render6.MathUtil;

public abstract class LevelQueue {

	private final int levelCount;
	/**
	 * Index is the bucket (priority), which can be lower than the target level stored for the same
	 * position in levels.
	 */
	private final LongLinkedOpenHashSet[] queues;
	/**
	 * Target levels are stored as bytes, and the default of -1 reads as 255 after masking, which
	 * marks a position that is not queued.
	 */
	private final Long2ByteMap levels;
	private int minLevel;
	private volatile boolean hasPendingUpdates;

	public LevelQueue(int levelCount, int expectedSizePerLevel, int expectedSize) {
		// Every level must fit in an unsigned byte below the 255 sentinel.
		if (levelCount >= 254) throw new IllegalArgumentException("Level count must be < 254.");
		this.levelCount = levelCount;

		this.queues = new LongLinkedOpenHashSet[levelCount];
		for (int i = 0; i < levelCount; ++i) {
			queues[i] = new LongCacheSet(this, expectedSizePerLevel, 0.5f, expectedSizePerLevel);
		}

		this.levels = new LongByteTable(this, expectedSize, 0.5f, expectedSize);
		this.levels.defaultReturnValue((byte) -1);
		this.minLevel = levelCount;
	}

	/**
	 * Returns the smallest of level, defaultLevelIfInvalid and levelCount - 1; with levelCount 16,
	 * clampLevel(20, 18) gives 15.
	 */
	private int clampLevel(int level, int defaultLevelIfInvalid) {
		int newLevel = level;
		if (level > defaultLevelIfInvalid)
			newLevel = defaultLevelIfInvalid;
		if (newLevel > levelCount - 1)
			newLevel = levelCount - 1;
		return newLevel;
	}

	/**
	 * Only buckets above the old minimum are scanned, since buckets below it are expected to be
	 * empty; if none up to preferredLevel - 1 has entries, preferredLevel becomes the minimum.
	 */
	private void findMinLevel(int preferredLevel) {
		int oldMinLevel = minLevel;
		minLevel = preferredLevel;
		for (int i = oldMinLevel + 1; i < preferredLevel; ++i) {
			if (queues[i].isEmpty()) continue;
			minLevel = i;
			break;
		}
	}

	public void removeEntry(long pos) {
		int oldLevel = levels.get(pos) & 255;
		if (oldLevel != 255) {
			removeFromLevel(pos, clampLevel(getLevel(pos), oldLevel), levelCount, true);

			hasPendingUpdates = minLevel < levelCount;
		}
	}

	/**
	 * Matches are collected first so that levels is not changed while its key set is being
	 * iterated.
	 */
	public void removeIf(LongPredicate shouldRemove) {
		LongList entries = new LongArrayList();
		levels.keySet().forEach(p -> {
			if (shouldRemove.test(p))
				entries.add(p);
		});
		entries.forEach(this::removeEntry);
	}

	private void removeFromLevel(long pos, int level, int defaultMinLevel, boolean setNewLevel) {
		if (setNewLevel) levels.remove(pos);
		queues[level].remove(pos);
		if (queues[level].isEmpty() && minLevel == level) findMinLevel(defaultMinLevel);
	}

	/**
	 * The pending level goes into the map, but the position sits in the priority bucket, so it is
	 * drained earlier than its target level alone would place it.
	 */
	private void enqueue(long pos, int level, int priority) {
		levels.put(pos, (byte) level);
		queues[priority].add(pos);
		if (minLevel > priority) minLevel = priority;
	}

	public void update(long pos) {
		updateFrom(pos, pos, levelCount - 1, false);
	}

	public void updateFrom(long pos, long startPos, int startLevel, boolean setNewLevel) {
		propagateLevel(pos, startPos, startLevel, getLevel(startPos), levels.get(startPos) & 255, setNewLevel);
		hasPendingUpdates = minLevel < levelCount;
	}

	private void propagateLevel(long pos, long startPos, int startLevel, int level, int oldLevel, boolean setNewLevel) {
		boolean posInvalid = isInvalid(startPos);
		if (posInvalid) return;
		startLevel = MathUtil.clamp(startLevel, 0, levelCount - 1);
		level = MathUtil.clamp(level, 0, levelCount - 1);
		boolean notQueued;
		// A position that is not queued is treated as if its old level were its current one.
		if (oldLevel != 255) {
			notQueued = false;
		} else {
			oldLevel = level; // Entry is not queued.
			notQueued = true;
		}
		int newLevel;
		if (setNewLevel) {
			// This path can only lower the level toward startLevel.
			newLevel = Math.min(oldLevel, startLevel);
		} else {
			newLevel = MathUtil.clamp(computeLevel(startPos, pos, startLevel), 0, levelCount - 1);
		}
		int oldLevelClamped = clampLevel(level, oldLevel);
		// When the computed level differs, the entry moves to bucket min(current, new); when it
		// matches and the entry is queued, it is dropped as resolved.
		if (level != newLevel) {
			int newLevelClamped = clampLevel(level, newLevel);
			if (oldLevelClamped != newLevelClamped && !notQueued)
				removeFromLevel(startPos, oldLevelClamped, newLevelClamped, false);
			enqueue(startPos, newLevel, newLevelClamped);
		} else if (!notQueued) {
			removeFromLevel(startPos, oldLevelClamped, levelCount, true);
		}
	}

	public final void propagate(long target, long source, int level, boolean shouldNotProcess) {
		int oldLevel = levels.get(source) & 255;
		int newLevel = MathUtil.clamp(computeNewLevel(target, source, level), 0, levelCount - 1);
		// When the flag is true, the computed level is applied as a possible decrease; otherwise
		// the source is recomputed from scratch only if it currently holds exactly the level this
		// neighbour would give it.
		if (shouldNotProcess) {
			propagateLevel(target, source, newLevel, getLevel(source), oldLevel, true);
		} else {
			int currentLevel;
			boolean notQueued;
			if (oldLevel == 255) {
				notQueued = true;
				currentLevel = MathUtil.clamp(getLevel(source), 0, levelCount - 1);
			} else {
				notQueued = false;
				currentLevel = oldLevel;
			}
			if (newLevel == currentLevel) {
				propagateLevel(target, source, levelCount - 1, notQueued ? currentLevel : getLevel(source), oldLevel, false);
			}
		}
	}

	public final boolean hasPendingUpdates() {
		return hasPendingUpdates; // True if minLevel < levelCount
	}

	/**
	 * Processes at most updateCount entries and returns the unused budget, so drain(5) with three
	 * queued entries returns 2.
	 */
	public final int drain(int updateCount) {
		if (minLevel < levelCount) {
			while (minLevel < levelCount && updateCount > 0) {
				--updateCount;
				LongLinkedOpenHashSet queue = queues[minLevel];
				long pos = queue.removeFirstLong();
				int movedLevel = MathUtil.clamp(getLevel(pos), 0, levelCount - 1);
				if (queue.isEmpty()) findMinLevel(levelCount);
				int targetLevel = levels.remove(pos) & 255;
				// On a decrease the target is applied at once; on an increase the position is
				// first raised to the top level and requeued with its target, so neighbours that
				// relied on the old level can recompute.
				if (targetLevel < movedLevel) {
					applyLevel(pos, targetLevel);
					updateLevel(pos, targetLevel, true);
				} else if (targetLevel > movedLevel) {
					enqueue(pos, targetLevel, clampLevel(levelCount - 1, targetLevel));
					applyLevel(pos, levelCount - 1);
					updateLevel(pos, movedLevel, false);
				}
			}
			hasPendingUpdates = minLevel < levelCount;
		}
		return updateCount;
	}

	public abstract boolean isInvalid(long pos);

	public abstract int computeLevel(long pos, long blockPos, int newLevel);

	public abstract void updateLevel(long pos, int oldLevel, boolean isDecreasing);

	public abstract int getLevel(long pos);

	public abstract void applyLevel(long pos, int newLevel);

	public abstract int computeNewLevel(long pos, long startPos, int startLevel);

	public int size() {
		return levels.size();
	}

	// Splits the value table into segments and emits one value for each segment.
	public void runUpdates(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips segmenting.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double baseValue = TableLookup.values[0];
		m.a();

		while (true) {
			double endValue = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != ap.a) {
				endValue = baseValue - SplineInterpolator.tolerance * 0.001;
				end = start;
				// The segment grows while the following entries stay below baseValue, stopping at
				// the last buffer entry.
				while (end < count - 1 && TableLookup.values[end + 1] < baseValue) {
					end++;
				}
				value = baseValue;
			} else {
				// Fixed-width segments are at least one entry wide, so start always advances.
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					endValue = TableLookup.values[end];
				}
			}

			boolean found = false;
			if (end < count) {
				// Unless kind is ao.a, the emitted value is the segment end value for ao.c and the
				// midpoint of start and end values otherwise.
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind != ao.c) {
						value = 0.5 * (endValue + value);
					} else {
						value = endValue;
					}
				}
				found = SplineInterpolator.mode == ap.b && TableLookup.values[start] < baseValue;
				if (SplineInterpolator.mode == ap.a || found) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.getDefault(), value, 0.0);
				}
			}

			// start advances past the segment only when it was emitted; otherwise it moves on by
			// one entry.
			if (SplineInterpolator.mode == ap.a || found) {
				start = end + 1;
			} else {
				start++;
			}
			// The loop ends once start passes the last buffer entry, even if a final segment ran
			// past count and was not emitted.
			if (start > count - 1) {
				return;
			}
		}
	}

}

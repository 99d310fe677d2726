/*
 * Checks whether a chunk cache's branch cursors form one low-rank and one mid-rank pair, picks the
 * first mid-rank cursor, and builds a per-slot cursor list aligned with the cache. The item-store
 * overloads cast their argument to ChunkCache and forward to these methods. searchRange walks
 * TableLookup.values and, depending on the static phase, mode and distance of SplineInterpolator,
 * emits segments or points for the render task.
 */
package app.search.sorted;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.BlockGetter;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.AbstractRangeSearch;
import app.curve11.Item2;

import app.curve13.FilledList;

import app.curve15.RenderTask;

import app.curve17.ItemStore;
import store.items.cursor.SeekableCursor;

import app6.Cursor;
import app.curve20.Result;

import branch.Branch;
import app.curve22.Input;

/**
 * Selects cursor slots of a chunk cache by rank. All entries holding a
 * branch must share the same block getter.
 */
public class SlotSelector extends AbstractRangeSearch {
    private static String[] strings;

    public SlotSelector(Input input) {
        super(input);
    }

    /**
     * Entries whose item is not a Branch are skipped. For example, branch ranks 0 and 3 give true,
     * while ranks 0, 2 and 5 give false as soon as the second positive rank appears.
     */
    public boolean isCompatible(ChunkCache cache, Context context) {
        BlockGetter upstream = null;
        Cursor right = null;
        Cursor left = null;
        for (int index = 0; index < cache.count(); index++) {
            Cursor cursor = cache.getEntry(index);
            Item2 item = cursor.getItem();
            if (item instanceof Branch) {
                Branch branch = (Branch) item;
                if (upstream != null) {
                    // Block getters are compared by reference, so two equal but distinct getters
                    // still reject the cache.
                    if (upstream != branch.getBlockGetter()) {
                        return false;
                    }
                } else {
                    upstream = branch.getBlockGetter();
                }
                int rank = SeekableCursor.rank(cursor);
                // Any branch rank above 6 rejects the whole cache, even when a valid pair is also
                // present.
                if (rank > 6) {
                    return false;
                }
                if (rank <= 0) {
                    if (left != null) {
                        return false;
                    }
                    left = cursor;
                } else {
                    if (right != null) {
                        return false;
                    }
                    right = cursor;
                }
            }
        }
        // A single branch, or none, leaves a slot null and fails.
        return right != null && left != null;
    }

    /**
     * Scans in index order and returns the copy() result of the first non-empty cursor with rank 1
     * to 6, with flag 1 set; otherwise Cursor.EMPTY.
     */
    public Cursor findFirstMatch(ChunkCache cache) {
        for (int index = 0; index < cache.count(); index++) {
            Cursor cursor = cache.getEntry(index);
            if (!cursor.isEmpty()) {
                int rank = SeekableCursor.rank(cursor);
                if (rank > 0 && rank <= 6) {
                    Cursor copy = cursor.copy();
                    copy.setFlag(1);
                    return copy;
                }
            }
        }
        return Cursor.EMPTY;
    }

    public FilledList<Cursor> filterSlots(ChunkCache cache) {
        // Pre-filling with EMPTY keeps result positions equal to cache indices, so slots that
        // match nothing stay EMPTY.
        FilledList<Cursor> itemList = FilledList.repeat(cache.count(), Cursor.EMPTY);
        for (int index = 0; index < itemList.size(); index++) {
            Cursor cursor = cache.getEntry(index);
            if (!cursor.isEmpty()) {
                if (!cursor.getItem().isLocked()) {
                    if (cursor.isReady() && SeekableCursor.rank(cursor) > 0) {
                        Cursor copy = cursor.copy();
                        copy.setFlag(1);
                        itemList.set(index, copy);
                    }
                } else {
                    // Locked items bypass the readiness and rank checks and become a new cursor on
                    // their replacement.
                    itemList.set(index, new Cursor(cursor.getItem().getReplacement()));
                }
            }
        }
        return itemList;
    }

    @Override
    public Result<?> getOrder() {
        return Result.DEFAULT;
    }

    @Override
    public boolean isInRange(int x, int z) {
        // For example, 1 and 2 give 2 and pass, 1 and 1 give 1 and fail, and any negative product
        // fails.
        return x * z >= 2;
    }

    // --- Bridge Methods ---

    @Override
    public FilledList<Cursor> filterSlots(ItemStore store) {
        // A store that is not a ChunkCache makes this cast throw ClassCastException.
        return filterSlots((ChunkCache) store);
    }

    @Override
    public Cursor findFirstMatch(ItemStore store) {
        return findFirstMatch((ChunkCache) store);
    }

    @Override
    public boolean isCompatible(ItemStore store, Context ctx) {
        return isCompatible((ChunkCache) store, ctx);
    }

    @Override
    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        // A zero distance hands the whole task to SplineInterpolator.create, and nothing is
        // emitted here.
        if (SplineInterpolator.distance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The target stays fixed at the first table value for the whole walk.
        double target = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // For example, a target of 2.0 and a distance of 500 give previous = 1.5.
                previous = target - SplineInterpolator.distance * 0.001;
                int index = start;
                // advance to the last entry still below the target
                while (index < count - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                value = target;
                end = index;
            } else {
                // Takes a window of floor(distance) entries, at least one. For example, a distance
                // of 3.7 from start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.distance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A window that runs past the table end emits nothing, but start still moves on below.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        // Uses the midpoint, so a previous of 1.5 and a value of 2.0 give 1.75.
                        value = 0.5 * (previous + value);
                    }
                }
                // Only the LOOKUP phase with a start entry below the target counts as an advance.
                advance = SplineInterpolator.phase == Phase.LOOKUP && TableLookup.values[start] < target;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getBuffer(), value, 0.0);
                }
            }
            // without an advance, start moves on by one entry
            int next = SplineInterpolator.phase == Phase.FIXED || advance ? end + 1 : start + 1;
            start = next;
            // The loop ends once start passes the last index.
            if (next > count - 1) {
                return;
            }
        }
    }
}

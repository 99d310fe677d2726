/*
 * Assigns int ids to BlockState values through an IndexedRegistry, handing out ids in arrival
 * order and answering unstored ids with a shared fallback state. The fill method walks
 * TableLookup.values from index 0, groups entries into spans whose bounds depend on
 * SplineInterpolator's tolerance, mode and kind, and passes each span with a computed light value
 * to SplineInterpolator.create. It reads those static settings rather than taking them as
 * arguments.
 */
package app.curve20;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import java.util.Iterator;

import javax.annotation.Nullable;

import app.PageWriter.IndexedRegistry;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.search4.SortHelper;

import app6.Flag;

public class EntryIndex implements Iterable<BlockState> {

    private static String[] stringPool;
    public static final BlockState fallback = Flag.Cache.getDefaultState();
    private final IndexedRegistry<BlockState> registry = new IndexedRegistry<>(16);
    /**
     * Next id to hand out; starts at 0 and grows by one for each state getId has not seen before.
     */
    private int nextIndex;

    public int getId(BlockState state) {

        int index;
        // indexOf gives -1 for an unseen state, which then takes nextIndex, so the first three
        // distinct states get 0, 1 and 2.
        if ((index = registry.indexOf(state)) == -1) registry.putAt(state, index = nextIndex++);
        return index;
    }

    @Nullable
    public BlockState getState(int index) {

        BlockState state = registry.get(index);
        // An id with no stored state, including one never handed out, resolves to fallback.
        return state != null ? state : fallback;
    }

    public void put(BlockState state, int index) {

        // Unlike getId, this leaves nextIndex unchanged.
        registry.putAt(state, index);
    }

    @Override
    public Iterator<BlockState> iterator() {

        return registry.iterator();
    }

    private EntryIndex() {
    }

    public EntryIndex(SortHelper sortHelper) {

        this();
    }

    public void fill(RenderTask task, CurveFitter2 curveFitter2) {

        // A zero tolerance skips span building and hands the whole index and task to
        // SplineInterpolator in one call.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int blockIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The modes other than NONE measure their spans against this first table value.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0D;
            int end;
            double light;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here, so a tolerance of 500 puts lower 0.5 below
                // first.
                lower = first - SplineInterpolator.tolerance * 0.001D;
                end = blockIndex;
                // advance while the next table entry is still below first
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                light = first;
            } else {
                // In NONE mode a span covers floor(tolerance) entries, at least one: tolerance 3.7
                // at blockIndex 0 gives end 2, entries 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + blockIndex - 1;
                light = TableLookup.values[blockIndex];
                if (end < bufferLimit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A span reaching past the buffer emits nothing, and in NONE mode lower stays 0.
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than SURFACE and OCEAN_FLOOR use the midpoint: light 2 and
                        // lower 4 give 3.
                        light = 0.5D * (lower + light);
                    } else {
                        light = lower;
                    }
                }
                // True only in PARTIAL mode when the entry at blockIndex lies below first.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[blockIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, light, blockIndex, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), light, 0.0D);
                }
            }
            // The start moves past the span when one was emitted for it; otherwise blockIndex
            // moves on by one entry.
            blockIndex = SplineInterpolator.mode == Phase.NONE || matched ? end + 1 : blockIndex + 1;
            // The loop ends once the start passes the last buffer index.
            if (blockIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}

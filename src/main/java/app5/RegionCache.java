/*
 * Caches int values by world position in 256-slot tables, one per 16x16 cell, and computes missing
 * values with a caller's supplier. getOrCompute turns a position into a cell and a slot, and each
 * thread remembers the table of its last cell in a thread-local sampler. Only on a cell change
 * does it call loadEntry, which reads the shared insertion-ordered map under a read lock and adds
 * new tables under the write lock. invalidate and clear remove tables under the write lock.
 * advance walks TableLookup.values in steps chosen by SplineInterpolator settings and passes each
 * sample to SplineInterpolator.create.
 */
package app5;

import lib.core.common.Profiler;
import lib.core.common.options.Mode;
import lib.core.common.options.Phase;
import lib.core.common.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.IntSupplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

public class RegionCache
{
    private static String[] labels;
    private final ThreadLocal<CurveSampler2> threadState;
    /**
     * Maps a packed cell key to its 256-slot table, kept in insertion order so the oldest table
     * can be evicted first.
     */
    private final Long2ObjectLinkedOpenHashMap<int[]> entries;
    private final ReentrantReadWriteLock lock;

    public RegionCache()
    {
        this.threadState = ThreadLocal.withInitial(() -> new CurveSampler2(null));
        this.entries = new Long2ObjectLinkedOpenHashMap<>(256, 0.25f);
        this.lock = new ReentrantReadWriteLock();
    }

    /**
     * Example: x=37, z=-5 gives cell (2, -1), since the shift rounds negatives down, and slot 5 |
     * (11 << 4) = 181.
     */
    public int getOrCompute(Vector3 position, IntSupplier supplier)
    {
        final int currentX = position.getX() >> 4;
        final int currentY = position.getZ() >> 4;
        final CurveSampler2 sampler = this.threadState.get();

        // Each thread keeps the table of the 16x16 cell it used last
        if (sampler.maxValue != currentX || sampler.maxIndex != currentY)
        {
            sampler.maxValue = currentX;
            sampler.maxIndex = currentY;
            sampler.indexBuffer = this.loadEntry(currentX, currentY);
        }

        int code = position.getX() & 15;
        code |= (position.getZ() & 15) << 4;
        final int index0 = sampler.indexBuffer[code];

        // -1 marks an unfilled slot, so a supplier that returns -1 leaves the slot looking empty
        // and is called again on the next lookup.
        if (index0 == -1)
        {
            final int index1 = supplier.getAsInt();
            sampler.indexBuffer[code] = index1;
            return index1;
        }

        return index0;
    }

    /**
     * Takes cell coordinates and removes the 3x3 block of tables centred on that cell; a thread
     * whose sampler still points at a removed table keeps using it until it moves to another cell.
     */
    public void invalidate(final int x, final int z)
    {
        this.lock.writeLock().lock();

        try
        {
            for (int offsetX = -1; offsetX <= 1; offsetX++)
            {
                for (int offsetY = -1; offsetY <= 1; offsetY++)
                {
                    final long key = Point2.pack(x + offsetX, z + offsetY);
                    this.entries.remove(key);
                }
            }
        }
        finally
        {
            this.lock.writeLock().unlock();
        }
    }

    public void clear()
    {
        this.lock.writeLock().lock();

        try
        {
            this.entries.clear();
        }
        finally
        {
            this.lock.writeLock().unlock();
        }
    }

    private int[] loadEntry(final int x, final int y)
    {
        final long key = Point2.pack(x, y);
        int[] entry;

        this.lock.readLock().lock();

        try
        {
            entry = this.entries.get(key);
        }
        finally
        {
            this.lock.readLock().unlock();
        }

        // Only a missing table falls through to the allocation and write-locked insert below.
        if (entry != null)
        {
            return entry;
        }

        // New tables start empty (-1); getOrCompute fills them on demand
        int[] offsets = new int[256];
        Arrays.fill(offsets, -1);

        this.lock.writeLock().lock();

        try
        {
            // Evict the oldest table once the cache is full
            if (this.entries.size() >= 256)
            {
                // A plain get does not reorder the linked map, so the first entry is the earliest
                // inserted table rather than the least recently read one.
                this.entries.removeFirst();
            }

            this.entries.put(key, offsets);
        }
        finally
        {
            this.lock.writeLock().unlock();
        }

        return offsets;
    }

    public void advance(final RenderTask task, final CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to SplineInterpolator in one call and skips the
        // stepping loop.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double target = TableLookup.values[0];
        Profiler.mark();

        do
        {
            double lower = 0.0;
            int end;
            double sample;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Outside NONE mode the range runs from start while the following values stay
                // below target, and lower sits 0.001 × tolerance below target.
                lower = target - SplineInterpolator.tolerance * 0.001;
                end = start;

                while (end < limit - 1 && TableLookup.values[end + 1] < target)
                {
                    end++;
                }

                sample = target;
            }
            else
            {
                // In NONE mode the range covers at least one value; if toIndex gives 4 and start
                // is 8, end is 11.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                sample = TableLookup.values[start];

                if (end < limit)
                {
                    lower = TableLookup.values[end];
                }
            }

            int next;

            if (end >= limit)
            {
                // In NONE mode end + 1 is past the last index, so the loop ends.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            }
            else
            {
                // START keeps the first value, END takes the last one, anything else the midpoint
                if (SplineInterpolator.kind != Mode.START)
                {
                    if (SplineInterpolator.kind != Mode.END)
                    {
                        sample = 0.5 * (lower + sample);
                    }
                    else
                    {
                        sample = lower;
                    }
                }

                // PARTIAL counts as a range only while the value at start is still below target.
                final boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < target;

                if (SplineInterpolator.mode == Phase.NONE || partial)
                {
                    SplineInterpolator.create(task, sample, start, end);
                }
                else
                {
                    SplineInterpolator.create(RenderTask.isEnabled(), sample, 0.0);
                }

                // Range calls skip past end; single-value calls move forward by one index.
                next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
            }

            start = next;
        }
        while (start <= limit - 1);
    }
}

/*
 * Keeps at most one slot unit registered in the context's pages for the context's current cache
 * item, and re-acquires it after a random tick delay whenever it leaves the pages or its name
 * stops matching an active cache item. Each call to update counts the delay down, while acquire
 * and release change the bound unit and reset the countdown. seekPosition separately walks the
 * shared value table and sends either whole segments or single points to SplineInterpolator.
 */
package app.render7;

import shared.engine.core.Profiler;
import shared.engine.core.math.RoundUtil;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve4.CacheItem;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.EntryResult;

import app.curve16.FlowProbe;
import app5.ShapePath;

import app.animation.curve.GameContext;

import app.render6.MathUtil;

/**
 * Wraps loading process of slots.
 */
public class PageLoader
{
    private final Random random;
    private final GameContext store;

    /**
     * Unit created by the last acquire; it stays set even when it was not added to the pages, and
     * the next update then clears it.
     */
    private FlowProbe current;
    /**
     * Countdown in update calls; while no unit is bound, acquire runs once it reaches zero.
     */
    private int     ticks;

    public PageLoader(GameContext store)
    {
        this.random = new Random();
        this.ticks = 100;
        this.store = store;
    }

    /**
     * Updates loading process.
     */
    public void update()
    {
        var cache = store.getItem();

        if (current != null)
        {
            if (!cache.getInfo().getName().equals(current.openStream()) && cache.isActive())
            {
                store.getPages().remove(current);
                // The new delay is drawn between 0 and half the cache start, so a start of 40
                // gives at most 20.
                ticks = MathUtil.jitter(random, 0, cache.getStart() / 2);
            }

            if (!store.getPages().contains(current))
            {
                current = null;
                // Taking the minimum keeps whichever pending delay is shorter.
                ticks = Math.min(ticks, MathUtil.jitter(random, cache.getStart(), cache.getEnd()));
            }
        }

        // Caps every delay at the cache end, including the Integer.MAX_VALUE set by acquire.
        ticks = Math.min(ticks, cache.getEnd());

        if (current == null)
        {
            // The test uses the value before the decrement, so ticks of 1 needs two updates before
            // acquire runs.
            if (ticks-- <= 0)
            {
                acquire(cache);
            }
        }
    }

    /**
     * Queues slot with given cache item.
     * @param item the cache info
     */
    public void acquire(CacheItem item)
    {
        current = ShapePath.createUnit(item.getInfo());

        // An empty snapshot is not registered, so the next update finds the unit absent, clears it
        // and draws a retry delay.
        if (current.snapshot() != EntryResult.EMPTY)
        {
            store.getPages().add(current);
        }

        ticks = Integer.MAX_VALUE;
    }

    /**
     * Releases current slot.
     */
    public void release()
    {
        if (current != null)
        {
            store.getPages().remove(current);
            current = null;
        }

        // Adds a pause before update may acquire again.
        ticks += 100;
    }

    /**
     * Checks if loader is bound to given info.
     * @param item the cache item
     * @return true, if loader is bound to the info
     */
    public boolean isCurrent(CacheItem item)
    {
        boolean result = false;

        if (current != null)
        {
            result = item.getInfo().getName().equals(current.openStream());
        }

        return result;
    }

    /**
     * Walks the value table segment by segment and emits each segment.
     */
    public void seekPosition(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the walk.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Reference value read once; every segment boundary and range test compares against this
        // first entry.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true)
        {
            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Mode.BY_COUNT)
            {
                // segment ends at the last entry before first
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;

                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }

                value = first;
            }
            else
            {
                // segment spans a fixed number of entries
                end = Math.max(RoundUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 0, the floor is 3, so end is 2 and entries 0 to 2
                // form one segment; a tolerance below 1 still spans one entry.
                value = TableLookup.values[start];

                if (end < count)
                {
                    next = TableLookup.values[end];
                }
            }

            int nextStart;

            // With count 10 and tolerance 3, segments 0-2, 3-5 and 6-8 are emitted, then start 9
            // gives end 11, nextStart becomes 12 and the walk ends without emitting entry 9.
            if (end >= count)
            {
                nextStart = SplineInterpolator.mode == Mode.BY_COUNT ? end + 1 : start;
            }
            else
            {
                if (SplineInterpolator.phase != Phase.START)
                {
                    // With value 2.0 and next 4.0, END gives 4.0 and any phase other than START or
                    // END gives the midpoint 3.0.
                    value = SplineInterpolator.phase == Phase.END ? next : 0.5 * (next + value);
                }

                // In BY_TIME mode a segment is emitted only when its starting entry lies below the
                // first table value.
                boolean inRange = SplineInterpolator.mode == Mode.BY_TIME && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Mode.BY_COUNT || inRange)
                {
                    SplineInterpolator.emit(task, value, start, end);
                    nextStart = end + 1;
                }
                else
                {
                    // The next pass starts one entry later.
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
                    nextStart = start + 1;
                }
            }

            start = nextStart;

            // The walk ends once start passes the last buffered index.
            if (start > count - 1)
            {
                return;
            }
        }
    }
}

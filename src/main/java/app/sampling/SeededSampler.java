/*
 * Produces seeded pseudo-random indices and drives a run-based walk over a table of values. A key
 * is derived once from two seeds. adjustRange resets a running state from that key and a cell's
 * coordinates, and each indexAt call reads bits from that state and then advances it, so
 * adjustRange must come first for per-cell results. Every ValueCache built here shares one hash
 * map, with capacity scaled from the inputs and capped at 1024. sampleInto walks
 * TableLookup.values in runs and sends ranges or single values to a task, according to
 * SplineInterpolator's static tolerance, phase and mode.
 */
package app.sampling;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

import java.util.Random;

import app.RangeSearcher;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Combiner;

import app.curve10.SplineInterpolator;

import app.curve13.PerlinNoise;

import app.curve15.RenderTask;

import app6.IntCombiner;
import app.animation.curve.ValueCache;

import app.render5.Resolver;

public class SeededSampler implements Resolver {
    private final long key;
    private final int bound;
    private final PerlinNoise random;
    private final Long2IntLinkedOpenHashMap cache;

    /**
     * Running per-cell state, set by adjustRange and advanced by every indexAt call.
     */
    private long state;

    /**
     * The map's default return of Integer.MIN_VALUE lets lookups tell a missing entry from a
     * stored one.
     */
    public SeededSampler(int bound, long levelSeed, long x_z_seed) { this.key = deriveKey (levelSeed, x_z_seed); this.random = new PerlinNoise(new Random(levelSeed)); this.cache = new Long2IntLinkedOpenHashMap(16, 0.25F); this.cache.defaultReturnValue (Integer.MIN_VALUE); this.bound = bound; }

    public ValueCache createSubsequence(Combiner combiner) { return new ValueCache(cache, bound, combiner); }

    public ValueCache restrict(Combiner combiner, ValueCache other) { return new ValueCache(cache, Math.min (other.getCapacity() * (0x609 ^ 0x60d), 1024), combiner
    ); }

    /**
     * Capacity is four times the larger input capacity, capped at 1024: inputs of 100 and 200 give
     * 800, and 300 and 50 give 1024.
     */
    public ValueCache span(Combiner combiner, ValueCache a, ValueCache b)
    { return new ValueCache(cache, Math.min (Math.max (a.getCapacity(), b.getCapacity()) * 4, 1024), combiner
    ); }

    /**
     * Each coordinate is mixed in twice, so a given key and cell always yield the same starting
     * state.
     */
    @Override
    public void adjustRange(long cellX, long cellZ) { state = RangeSearcher.nextSeed (RangeSearcher.nextSeed (RangeSearcher.nextSeed (RangeSearcher.nextSeed (key, cellX), cellZ), cellX), cellZ
    ); }

    @Override
    public int indexAt(int n) {
        // Shifting by 24 drops the low state bits, and floorMod keeps the index in [0, n) even
        // when the state is negative: -3 with n = 5 gives 2.
        final int index =
        Math.floorMod(state >> 24, n); state = RangeSearcher.nextSeed (state, key
        ); return index;
    }

    @Override
    public PerlinNoise getCursor() { return random
    ; }

    /**
     * The x/z seed is first mixed with itself three times, and that hash is then folded into the
     * level seed three times.
     */
    private static long deriveKey(long seedA, long xzMix) { final long h = RangeSearcher.nextSeed (RangeSearcher.nextSeed (RangeSearcher.nextSeed (xzMix, xzMix), xzMix), xzMix
    ); return RangeSearcher.nextSeed (RangeSearcher.nextSeed (RangeSearcher.nextSeed (seedA, h), h), h
    ); }

    /**
     * The argument must actually be a ValueCache, otherwise the cast throws ClassCastException.
     */
    @Override
    public IntCombiner restrict(Combiner combiner, IntCombiner other) { return this.restrict(combiner, (ValueCache) other
    ); }

    @Override
    public IntCombiner resolve(Combiner combiner) { return this.createSubsequence(combiner
    ); }

    @Override
    public IntCombiner span(Combiner combiner, IntCombiner a, IntCombiner b) { return
    this.span(combiner, (ValueCache) a, (ValueCache) b
    ); }

    public void sampleInto(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of zero hands the whole job to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getEntryCount();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // The neighbour value sits one thousandth of the tolerance below the first table
                // value.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following values stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-size run whose length is given by the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            final int last = end;
            int nextStart;
            if (last >= count) {
                // In COUNT phase an overrunning end skips start past it, and the check below then
                // ends the loop.
                nextStart = SplineInterpolator.phase == Phase.COUNT ? last + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    // END mode takes the neighbour value, and any other mode except START takes
                    // the midpoint of the two.
                    value = SplineInterpolator.mode != Mode.END ? 0.5 * (next + value) : next;
                }
                boolean belowFirst = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || belowFirst) {
                    SplineInterpolator.emitRange(task, value, start, last);
                    nextStart = last + 1;
                } else {
                    // The entry is not part of an emitted range, so one value is emitted and the
                    // walk moves on by one entry.
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                    nextStart = start + 1;
                }
            }
            start = nextStart;
            if (start > count - 1) {
                return;
            }
        }
    }
}

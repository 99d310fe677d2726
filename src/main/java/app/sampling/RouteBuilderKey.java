package app.sampling;

import java.util.Random;

import app.RangeSearcher;
import app.animation.curve.ValueCache;
import app.curve13.PerlinNoise;
import app.curve7.Combiner;
import app.render5.Resolver;
import app6.IntCombiner;
import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

/**
 * The context a map layer is made in: a seed mixed from the world seed and the layer's salt, a
 * per-cell random source reset for each cell, and the value cache the layer's areas share.
 */
public class RouteBuilderKey implements Resolver<ValueCache> {
    private final Long2IntLinkedOpenHashMap cache;
    private final int cacheSize;
    private final long seed;
    private final PerlinNoise noise;
    private long cellSeed;

    public RouteBuilderKey() {
        this(25, 0L, 0L);
    }

    public RouteBuilderKey(int cacheSize, long seed, long salt) {
        this.seed = mixSeed(seed, salt);
        this.noise = new PerlinNoise(new Random(seed));
        this.cache = new Long2IntLinkedOpenHashMap(16, 0.25F);
        this.cache.defaultReturnValue(Integer.MIN_VALUE);
        this.cacheSize = cacheSize;
    }

    /** The salt is mixed into itself three times, then into the seed three times. */
    private static long mixSeed(long seed, long salt) {
        long mixedSalt = RangeSearcher.nextSeed(salt, salt);
        mixedSalt = RangeSearcher.nextSeed(mixedSalt, salt);
        mixedSalt = RangeSearcher.nextSeed(mixedSalt, salt);
        long mixed = RangeSearcher.nextSeed(seed, mixedSalt);
        mixed = RangeSearcher.nextSeed(mixed, mixedSalt);
        return RangeSearcher.nextSeed(mixed, mixedSalt);
    }

    /** Starts the random source of the cell at (cellX, cellZ). */
    @Override
    public void adjustRange(long cellX, long cellZ) {
        long s = RangeSearcher.nextSeed(this.seed, cellX);
        s = RangeSearcher.nextSeed(s, cellZ);
        s = RangeSearcher.nextSeed(s, cellX);
        this.cellSeed = RangeSearcher.nextSeed(s, cellZ);
    }

    @Override
    public PerlinNoise getCursor() {
        return this.noise;
    }

    /** The next draw of the cell's random source, from 0 up to bound. */
    @Override
    public int indexAt(int bound) {
        int index = (int) Math.floorMod(this.cellSeed >> 24, (long) bound);
        this.cellSeed = RangeSearcher.nextSeed(this.cellSeed, this.seed);
        return index;
    }

    @Override
    public ValueCache resolve(Combiner combiner) {
        return new ValueCache(this.cache, this.cacheSize, combiner);
    }

    /** An area read from one parent keeps four times the parent's values, at most 1024. */
    @Override
    public IntCombiner restrict(Combiner combiner, IntCombiner other) {
        return new ValueCache(this.cache, Math.min(1024.0, capacityOf(other) * 4.0), combiner);
    }

    /** An area read from two parents keeps four times the larger parent's values, at most 1024. */
    @Override
    public IntCombiner span(Combiner combiner, IntCombiner a, IntCombiner b) {
        return new ValueCache(this.cache, Math.min(1024.0, Math.max(capacityOf(a), capacityOf(b)) * 4.0), combiner);
    }

    private double capacityOf(IntCombiner area) {
        return area instanceof ValueCache ? ((ValueCache) area).getCapacity() : this.cacheSize;
    }
}

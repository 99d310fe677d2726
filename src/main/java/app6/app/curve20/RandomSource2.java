/*
 * A java.util.Random subclass that counts every call to next and offers several ways to derive a
 * seed from a base seed and integer x/z coordinates. Each instance method reseeds this generator
 * and returns the seed it used. createRandom instead builds a separate Random. fillSegment walks
 * TableLookup.values from index 0, grouping entries into ranges or single points according to
 * SplineInterpolator's mode and sample mode, and passes each result to SplineInterpolator.
 */
package app6.app.curve20;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.util.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class RandomSource2 extends Random {
    /**
     * Incremented on every next call, including those made by skip and by nextLong in the seeding
     * methods, where each nextLong counts twice.
     */
    private int callCount = 0x0;

    public RandomSource2() {
    }

    public RandomSource2(long seed) {
        super(seed);
    }

    /**
     * Advances the generator by count single-bit draws; a zero or negative count does nothing.
     */
    public void skip(int count) {
        for (int step = 0; (step < count); step++) {
            next(1);
        }
    }

    @Override
    public int next(int bits) {
        this.callCount += 1;
        return super.next(bits);
    }

    public long seedFrom(int x, int z) {
        // The long constants widen x and z before multiplying, so the products cannot overflow
        // int; x=1, z=0 gives 341873128712.
        long seed = (x * 341873128712L) + (z * 132897987541L);
        this.setSeed(seed);
        return seed;
    }

    public long mixSeed(long seed, int x, int z) {
        this.setSeed(seed);
        // OR with 1 makes each multiplier odd and so nonzero; the draws follow setSeed(seed), so
        // equal inputs always give equal results.
        long mixed = ((x * (this.nextLong() | 1)) + ((z) * (this.nextLong() | 1)))
                ^ seed;
        this.setSeed(mixed);
        return mixed;
    }

    public long offsetSeed (long seed, int x, int z) {
            // Precedence makes this seed + x + 10000*z; seed 5, x 2, z 3 gives 30007.
            long offset = seed
                    + x
                    + 10000
                    * z;
            this.setSeed(offset);
        return offset;
    }

    public long xorSeed(long seed, int x, int z) {
        this.setSeed(seed);
        long mixed = ((x * this.nextLong()) ^ ((z) * this
                .nextLong())) ^ seed;
        this.setSeed(mixed);
        return mixed;
    }

    public long combineSeed(long seed, int x, int z, int offset) {
        long combined = ((x * 341873128712L) + (z * 132897987541L))
                + seed + (offset);
        this.setSeed(combined);
        return combined;
    }

    public static Random createRandom(int x,
                                      int z,
                                      long seed,
                                      long mask) {
        // XOR binds looser than +, so mask applies to the whole sum; x*x*4987142 and x*5947611 are
        // computed in int.
        return new Random((seed) + ((x * x) * 4987142)
                + (x * 5947611)
                + (z * z * 4392871L)
                + (z * 389711) ^ mask);
    }

    public void fillSegment(RenderTask task, CurveFitter2 fitter) {
        // With scale zero the table is never read; create handles the whole task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double bound = 0.0;
            int index;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                bound = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following entries stay below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // The range covers ceil(scale) entries, at least one, from start; scale 2.3 and
                // start 4 give index 6.
                index = Math.max(MathUtil.ceilToInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < count) {
                    bound = TableLookup.values[index];
                }
            }
            int end = index;
            boolean matched = false;
            if (end < count) {
                // pick the start value, the bound, or their midpoint
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode == Mode.END) {
                        value = bound;
                    } else {
                        value = 0.5 * (bound + value);
                    }
                }
                // Only in PARTIAL mode, and only when the current entry lies below the first table
                // value.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.addRange(task, value, start, end);
                } else {
                    SplineInterpolator.addValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // An added range moves start past its end; otherwise start moves on by one entry.
            int next = (SplineInterpolator.mode == Phase.NONE || matched) ? end + 1 : start + 1;
            start = next;
            // Stops once start passes the last index, so every entry is visited at most once.
            if (next > count - 1) {
                return;
            }
        }
    }
}

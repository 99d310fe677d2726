/*
 * Keeps a thread-safe count per cache key and walks a lookup table in steps to render a curve.
 * Counts live in a synchronized map where a missing key reads as 0, and increases are capped at
 * Integer.MAX_VALUE. render reads TableLookup.values from index 0 up to the render buffer limit.
 * For each step it picks a value and an end index, then hands that stretch to SplineInterpolator.
 */
package app.curve2;

import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import app.KeyExtractor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PageCache {

    private static String[] labels;

    public final Object2IntMap<CacheKey<?>> counts;

    public PageCache() {
        this.counts = Object2IntMaps.synchronize(new Object2IntOpenHashMap<>());
        // A key that was never set reads as 0 through getValue and indexOf, so callers need no
        // presence check.
        this.counts.defaultReturnValue(0);
    }

    public void increase(Entity point, CacheKey<?> key, int count) {
        synchronized (this.counts) {
            // The lock makes the read and the write one step; the long sum caps at the int limit,
            // e.g. 2147483600 + 100 gives 2147483647.
            this.set(point, key, (int) Math.min((long) this.getValue(key) + count, Integer.MAX_VALUE));
        }
    }

    public void set(Entity point, CacheKey<?> key, int val) {
        this.counts.put(key, val);
    }

    public <T> int indexOf(KeyExtractor<T> xAxis, T x) {
        // Values the extractor does not contain count as 0, and getKey is never called for them.
        if (!xAxis.contains(x)) {
            return 0;
        }
        return this.getValue(xAxis.getKey(x));
    }

    public int getValue(CacheKey<?> key) {
        return this.counts.getInt(key);
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands all work to create and skips the stepping loop.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double low = 0.0D;
            int index;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The low end sits just under the first entry, e.g. first 10 and tolerance 50 give
                // 9.95.
                low = first - SplineInterpolator.tolerance * 0.001;
                // advance while the next table entry is still below the first one
                index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The step width is the floored tolerance, at least 1, e.g. tolerance 2.7 and
                // start 4 give index 5.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    low = TableLookup.values[index];
                }
            }

            // from here on, index only tells whether a whole range is applied (non-zero)
            if (end >= limit) {
                index = 0;
            } else {
                // SURFACE keeps the start value, OCEAN_FLOOR takes the low end, and other kinds
                // use the midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }

                if (SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // end is never below start, so start grows each pass and the loop ends.
            if (SplineInterpolator.mode != Phase.NONE && index == 0) {
                start = start + 1;
            } else {
                start = end + 1;
            }

            if (start > limit - 1) {
                return;
            }
        }
    }
}

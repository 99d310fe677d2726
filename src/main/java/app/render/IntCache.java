/*
 * Holds a fixed static table that remaps int keys, filled once in a static initializer; lookup
 * returns the mapped value or the key itself, and contains tests whether a key has an entry. The
 * instance method interpolate walks TableLookup.values from index 0 toward RenderTask.count(). On
 * each pass it picks a range end and a value from SplineInterpolator's phase and mode, then
 * applies either that range or a single value. With a zero offset it hands the whole task to
 * SplineInterpolator.apply instead.
 */
package app.render;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntCache {

    /**
     * Shared by every instance; only store writes to it, and only from the static block.
     */
    private static final Int2IntMap cache;

    private static String[] names;

    static {
        // An expected size of 17 matches the 17 entries stored below.
        cache = new Int2IntOpenHashMap(17);
        store(0x3ed, 0x3f2);
        store(0x3eb, 0x3ed);
        store(0x3ee, 0x3f3);
        store(0x3ec, 0x3f1);
        store(0x3ef, 0x3f7);
        store(0x3f0, 0x3f8);
        store(0x3f1, 0x3f8);
        store(0x3f2, 0x3fb);
        store(0x3f3, 0x3fc);
        store(0x3f4, 0x3fd);
        store(0x3f6, 0x400);
        store(0x3f7, 0x401);
        store(0x3f8, 0x402);
        store(0x3f9, 0x403);
        store(0x3fc, 0x405);
        store(0x3fd, 0x406);
        store(0x3fe, 0x407);
    }

    public IntCache() {
    }

    public static int lookup(int n) {
        // Keys without an entry map to themselves
        return cache.getOrDefault(n, n);
    }

    public static boolean contains(int key) {
        return cache.containsKey(key);
    }

    /**
     * put replaces any earlier value, so a repeated key keeps the last value stored.
     */
    private static void store(int index, int value) {
        cache.put(index, value);
    }

    public void interpolate(RenderTask task, Bounds2 bounds) {
        // Without an offset the task is handed over directly
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The target is the first value lowered by offset / 1000, e.g. first 2.0 and
                // offset 500 give 1.5.
                target = first - SplineInterpolator.offset * 0.001;
                end = start;
                // Move to the last entry still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range covers floor(offset) entries but at least one: offset 3.7 from start 4
                // gives end 6, and offset 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            // With count 0, end starts at 0 and this returns on the first pass.
            if (end >= count) {
                return;
            }
            // START keeps value, TARGET takes target, and any other mode takes the midpoint, e.g.
            // value 2.0 and target 1.5 give 1.75.
            if (SplineInterpolator.mode != Mode.START) {
                if (SplineInterpolator.mode != Mode.TARGET) {
                    value = 0.5 * (target + value);
                } else {
                    value = target;
                }
            }
            // Only the ADVANCING phase can set advance, and only while the start entry lies below
            // the first value.
            boolean advance = SplineInterpolator.phase == Phase.ADVANCING && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                SplineInterpolator.applyRange(task, value, start, end);
            } else {
                SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
            }
            // Start moves past a range that was applied as a range; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Once start passes the last index the loop ends, since start grows on every pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}

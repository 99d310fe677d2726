/*
 * Keeps a running tally of item counts per int key in a hash map, where a key never added reads as
 * 0. Cursors add up to 64 items each through release, and consume takes an amount only when all of
 * it is there. Counting and collecting over a container are passed to a Walker built over this
 * tally. visit scans a sample table range by range, picking each range's end and the value it
 * reports from the interpolator's phase and mode.
 */
package app.curve4;

import base.shared.core.Profiler;
import base.shared.core.option.Mode;
import base.shared.core.option.Phase;
import base.shared.core.math.MathUtil;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app5.Walker;

import app6.Cursor;

import app.curve21.ItemSource;

/**
 * Item counts, keyed by item key.
 */
public class Indexer {

    /**
     * Keys never added read as 0, so add and consume can read a key without checking that it is
     * present.
     */
    public final Int2IntMap                    counts;

    // Cursor Key Operations

    public static int keyOf(Cursor entry) {
        // Tallies use this hashed int, so cursors whose keys hash to the same value share one
        // count.
        return CodecUtil.PathOps.hash(entry.getKey());
    }

    // Instance Operations

    public Indexer() {
        this.counts = new Int2IntOpenHashMap();
    }

    public void release(Cursor entry) {
        // Entries that are empty, locked or hidden are ignored without any error.
        if (!entry.isEmpty() && !entry.isLocked() && !entry.isHidden()) {
            releaseBatch(entry);
        }
    }

    public void releaseBatch(Cursor entry) {
        // Each release adds at most 64: an entry holding 100 adds 64, and one holding 10 adds 10.
        releaseCount(entry, 64);
    }

    public void releaseCount(Cursor entry, int count) {
        // Empty entries add nothing; others add the items they hold, at most count: an entry
        // holding 3 adds 3.
        if (!entry.isEmpty()) add(Indexer.keyOf(entry), Math.min(count, entry.getCount()));
    }

    private boolean hasCount(int key) {
        return this.counts.get(key) > 0;
    }

    // Returns the key when enough was available and taken, otherwise 0.
    private int consume(int key, int count) {
        int available = this.counts.get(key);
        // Taking is all or nothing: with 5 available, asking for 7 returns 0 and leaves 5, while
        // asking for 3 leaves 2 and returns the key.
        if (available < count) {
            return 0;
        }
        this.counts.put(key, available - count);
        return key;
    }

    private void add(int key, int count) {
        this.counts.put(key, this.counts.get(key) + count);
    }

    public boolean collect(ItemSource<?> container, IntList work) {
        // The upper limit defaults to 1.
        return collect(container, work, 1);
    }

    public boolean collect(ItemSource<?> container, IntList work, int upperLimit) {
        return new Walker(this, container).collect(upperLimit, work);
    }

    public int count(ItemSource<?> container, IntList work) {
        // Integer.MAX_VALUE as maxEntries puts no practical cap on the count.
        return this.count(container, Integer.MAX_VALUE, work);
    }

    public int count(ItemSource<?> container, int maxEntries, IntList work) {
        return new Walker(this, container).count(maxEntries, work);
    }

    // Global Operations

    public static Cursor bucketOf(int key) {
        // Key 0 maps to the shared empty cursor, the same 0 that consume returns when too little
        // is available.
        return (key == 0)? Cursor.EMPTY: new Cursor(Item2.of(key));
    }

    public void clear() {
        this.counts.clear();
    }

    public static int consumeFrom(Indexer indexer, int key, int count) {
        return indexer.consume(key, count);
    }

    public static void addTo(Indexer indexer, int key, int count) {
        indexer.add(key, count);
    }

    public static boolean hasCountOf(Indexer indexer, int key) {
        return indexer.hasCount(key);
    }

    // Group Operations

    public void visit(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance, SplineInterpolator.create handles the whole scan and the loop below
        // never runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.sampleCount();
        double threshold = TableLookup.values[0];
        Profiler.start();
        do {
            double other = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.STEP) {
                // Outside step phase, other is the threshold lowered by tolerance thousandths:
                // threshold 2.0 and tolerance 5 give 1.995.
                other = threshold - SplineInterpolator.tolerance * 0.001;
                last = start;
                // advance while the following sample is still below the threshold
                while (last < end - 1 && TableLookup.values[last + 1] < threshold) {
                    last++;
                }
                value = threshold;
            } else {
                // In step phase a range spans floor(tolerance) samples, at least 1: tolerance 3.7
                // and start 4 give last 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < end) {
                    other = TableLookup.values[last];
                }
            }
            boolean matched = false;
            // Only a step range can run past the table's end; it is not reported, and start then
            // moves past end, which ends the loop.
            if (last < end) {
                // START keeps value, END takes other, and any other mode averages the two: 2.0 and
                // 1.995 give 1.9975.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }
                // In LIMIT phase a range matches when its first sample is itself below the
                // threshold.
                matched = SplineInterpolator.phase == Phase.LIMIT && TableLookup.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.STEP || matched) {
                    SplineInterpolator.report(task, value, start, last);
                } else {
                    // A range that does not match reports a flat 0.0 on the current task rather
                    // than on the task passed in.
                    SplineInterpolator.reportFlat(RenderTask.current(), value, 0.0);
                }
            }
            // the start moves past the range in step phase or after a match; otherwise start moves
            // on by one entry
            if (SplineInterpolator.phase == Phase.STEP || matched) {
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= end - 1);
    }

}

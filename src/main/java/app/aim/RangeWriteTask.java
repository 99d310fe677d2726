/*
 * Copies a slice of a float array into a Buffer2 when run as a task, and separately walks
 * TableLookup.values in segments to feed SplineInterpolator. run writes each index i in the
 * half-open range [startIndex, endIndex) to writer position baseOffset + i. searchSegments reads
 * static state shared with SplineInterpolator (scale, mode, kind) and RenderTask's buffer limit,
 * and it adds one control point or point per visited segment.
 */
package app.aim;

import lib.core.base.Profiler;
import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

public final class RangeWriteTask implements Runnable {

    private static String[] labels;

    /**
     * First index copied by run; endIndex is exclusive, so equal bounds copy nothing.
     */
    public final long startIndex;

    public final long endIndex;

    public final Buffer2 writer;

    /**
     * Added to each loop index to get the writer position, while valueOffset shifts the array
     * index the same way.
     */
    public final long baseOffset;

    public final float[] values;

    public final int valueOffset;

    public RangeWriteTask(long startIndex, long endIndex, Buffer2 writer, long baseOffset, float[] values, int valueOffset) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.writer = writer;
        this.baseOffset = baseOffset;
        this.values = values;
        this.valueOffset = valueOffset;
    }

    @Override
    public void run() {
        // For example, startIndex 2, endIndex 5, baseOffset 100 and valueOffset 10 write
        // values[12], values[13] and values[14] to positions 102, 103 and 104.
        for (long i = this.startIndex; i < this.endIndex; i++) {
            this.writer.write(this.baseOffset + i, this.values[this.valueOffset + ((int) i)]);
        }
    }

    public void searchSegments(RenderTask task, CurveFitter2 curveFitter2) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips the segment
        // walk.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int spaceIndex = 0;
        // Table indices from 0 to limit - 1 are the only ones visited.
        int limit = RenderTask.getBufferLimit();
        // first stays at the first table entry for the whole search.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double nextP = 0.0d;
            int cursor;
            double value;
            int segmentEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, scale 500 and first 3.0 give nextP 2.5.
                nextP = first - SplineInterpolator.scale * 0.001d;
                cursor = spaceIndex;
                // advance while the following table entry is still below the first one
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    cursor++;
                }
                value = first;
                segmentEnd = cursor;
            } else {
                // The segment spans max(floor(scale), 1) entries. For example, scale 3.7 at
                // spaceIndex 4 ends at 6, and scale 0.4 gives a one-entry segment.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + spaceIndex - 1;
                value = TableLookup.values[spaceIndex];
                segmentEnd = cursor;
                if (cursor < limit) {
                    nextP = TableLookup.values[cursor];
                }
            }
            // A segment running past the limit adds nothing. In NONE mode the next index then also
            // passes the limit, which ends the walk.
            if (segmentEnd >= limit) {
                cursor = 0;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds take the midpoint, so value 4 and nextP 6 give 5. SURFACE
                        // keeps value unchanged.
                        value = 0.5d * (nextP + value);
                    } else {
                        value = nextP;
                    }
                }
                // cursor is reused here as a flag, set only in PARTIAL mode when the current entry
                // lies below first.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[spaceIndex] < first) {
                    cursor = 1;
                } else {
                    cursor = 0;
                }
                // NONE mode, or a set flag, adds a control point over spaceIndex..segmentEnd.
                // Otherwise a single point is added with a zero second coordinate.
                if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                    SplineInterpolator.addControlPoint(task, value, spaceIndex, segmentEnd);
                } else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0d);
                }
            }
            int nextIndex;
            // This branch moves past the segment; otherwise spaceIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                nextIndex = segmentEnd + 1;
            } else {
                nextIndex = spaceIndex + 1;
            }
            spaceIndex = nextIndex;
            // The walk stops once the next start index passes the last valid index.
            if (nextIndex > limit - 1) {
                return;
            }
        }
    }
}

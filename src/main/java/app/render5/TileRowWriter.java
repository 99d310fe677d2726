/*
 * Runs two jobs over shared buffers. For each slab index in startIndex to endIndex, run copies one
 * strided column of the sink into a scratch buffer, lets the table's painter work on it, and
 * writes the result back to the same positions. strokePath walks TableLookup.values from 0 up to
 * RenderTask's buffer limit, cutting it into segments and passing each segment or level to
 * SplineInterpolator. The interpolator's static scale, mode and kind decide how long each segment
 * is and which height is emitted.
 */
package app.render5;

import core.lib.util.Profiler;

import core.lib.util.types.Mode;
import core.lib.util.types.Phase;

import core.lib.util.math.MathUtil;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import buffer.DataBuffer;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class TileRowWriter implements Runnable {
    private static String[] strings;

    public final long startIndex;
    public final long endIndex;
    public final DataBuffer sink;
    public final boolean forceFlush;

    public final SampleBuffer table;

    public TileRowWriter(SampleBuffer table, long startIndex, long endIndex, DataBuffer sink,
            boolean forceFlush) {
        this.table = table;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sink = sink;
        this.forceFlush = forceFlush;
    }

    @Override
    public void run() {
        // One scratch buffer, sized to the table width, is reused for every slab and row within
        // this run.
        final DataBuffer tableBuffer = new DataBuffer(
            SampleBuffer.getWidth(this.table), false);

        for (long x = this.startIndex; x < this.endIndex; x++) {
            final long vBase = x * SampleBuffer.getRowStep(this.table);

            for (long y = 0; y < SampleBuffer.getHeight(this.table); y++) {
                for (long u = 0; u < SampleBuffer.getWidth(this.table); u++) {
                    // The sink index adds the column, slab and row offsets; with column step 100,
                    // row step 10, x=2, y=3 and u=4, it gives 400+20+3=423.
                    final long i = u * SampleBuffer.getColumnStep(this.table) + vBase + y;
                    tableBuffer.set(u, this.sink.get(i));
                }

                // The painter works on the scratch buffer in place, and the loop below copies its
                // contents back.
                SampleBuffer.getPainter(this.table).paint(tableBuffer, this.forceFlush);

                for (long u = 0; u < SampleBuffer.getWidth(this.table); u++) {
                    final long i = u * SampleBuffer.getColumnStep(this.table) + vBase + y;
                    this.sink.set(i, tableBuffer.get(u));
                }
            }
        }
    }

    public void strokePath(RenderTask task, final Bounds2 bounds) {
        // Without a scale the interpolator is only set up.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.initialize(this, task);
            return;
        }

        int i = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // Reading index 0 means values must hold at least one entry.
        final double first = TableLookup.values[0];
        Profiler.mark();

        for (;;) {
            double tableHeightF64 = 0.0;
            double floorHeightF64;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The upper height sits scale/1000 below first; first 5.0 with scale 200 gives
                // 4.8.
                tableHeightF64 = first - SplineInterpolator.scale * 0.001;

                // Skip ahead while the following entries stay below first.
                last = i;
                while (last < bufferLimit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                floorHeightF64 = first;
            }
            else {
                // The segment covers floor(scale) entries, at least one; scale 3.7 at i=4 gives
                // last=6.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
                floorHeightF64 = TableLookup.values[i];

                if (last < bufferLimit) {
                    tableHeightF64 = TableLookup.values[last];
                }
            }

            boolean advance;
            // A segment that would run past the buffer limit emits nothing.
            if (last >= bufferLimit) {
                advance = false;
            }
            else {
                // MOUNTAIN keeps the floor height, VALLEY takes the table height, and any other
                // kind averages the two, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.MOUNTAIN) {
                    if (SplineInterpolator.kind != Mode.VALLEY) {
                        floorHeightF64 = 0.5 * (tableHeightF64 + floorHeightF64);
                    }
                    else {
                        floorHeightF64 = tableHeightF64;
                    }
                }

                // Advancing is possible only in PARTIAL mode, and only while the current entry is
                // below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, floorHeightF64, i, last);
                }
                else {
                    SplineInterpolator.emitLevel(RenderTask.isEnabled(), floorHeightF64, 0.0);
                }
            }

            // Continue after the emitted segment; otherwise i moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                i = last + 1;
            }
            else {
                i++;
            }

            // i grows on every pass, so the loop ends once it moves past the last index below the
            // limit.
            if (i > bufferLimit - 1) {
                return;
            }
        }
    }

}

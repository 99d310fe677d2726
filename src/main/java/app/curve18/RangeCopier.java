/*
 * Two copying jobs live here. run copies entries between two Accumulator objects over the index
 * range startIndex to endIndex. copySegment walks the static TableLookup.values table from entry 0
 * up to RenderTask's buffer limit, one step at a time. Each step picks a range end and a value and
 * reports them to SplineInterpolator. SplineInterpolator's static tolerance, mode and kind choose
 * how each step is built; p is the only position carried from one step to the next.
 */
package app.curve18;

import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.math.MathUtil;
import engine.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.Accumulator;

// Copies a range of elements from a reader accumulator into a writer accumulator,
// each side shifted by its own index offset.

public final class RangeCopier implements Runnable {

    private static String[] labels;

    public final long startIndex;
    public final long endIndex;
    public final Accumulator writer;
    public final long srcOffset;
    public final Accumulator reader;
    public final long dstOffset;

    public RangeCopier(long start, long end, Accumulator writer, long srcOffset, Accumulator reader, long dstOffset) {
        this.startIndex = start;
        this.endIndex = end;
        this.writer = writer;
        this.srcOffset = srcOffset;
        this.reader = reader;
        this.dstOffset = dstOffset;
    }

    @Override
    public void run() {
        long index = startIndex;
        while (index < endIndex) {
            // The write position is srcOffset + index and the read position is dstOffset + index.
            // With srcOffset 10 and dstOffset 0, index 3 reads entry 3 and writes entry 13. An
            // empty range, where endIndex <= startIndex, copies nothing.
            writer.write(srcOffset + index, reader.read(dstOffset + index));
            index++;
        }
    }

    public void copySegment(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance reports this copier and the task once and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int p = 0;
        // limit is read once and bounds every table index used below; the walk stops as soon as p
        // passes limit - 1.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double threshold = 0.0;
            int cursor;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Threshold sits just under the first value, e.g. first 10 with tolerance 5 gives
                // 10 - 0.005 = 9.995.
                threshold = first - SplineInterpolator.tolerance * 0.001;
                cursor = p;
                // advance while the following entry is still below the first value
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    cursor++;
                }
                value = first;
                end = cursor;
            } else {
                // The window always holds at least one entry. Tolerance 3 at p 4 gives cursor 6,
                // covering entries 4 to 6, while a tolerance under 1 leaves cursor at p.
                cursor = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + p - 1;
                value = TableLookup.values[p];
                end = cursor;
                // If the window runs past the table end, threshold stays 0.0 and the step is not
                // reported below.
                if (cursor < limit) {
                    threshold = TableLookup.values[cursor];
                }
            }
            boolean startBelow = false;
            if (end < limit) {
                // SURFACE keeps value, OCEAN_FLOOR takes threshold, and any other kind averages
                // the two, so value 4 and threshold 6 give 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (threshold + value);
                    } else {
                        value = threshold;
                    }
                }
                // PARTIAL mode reports the full range only when the entry at p is below the first
                // value; otherwise just the value is reported.
                startBelow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[p] < first;
                if (SplineInterpolator.mode == Phase.NONE || startBelow) {
                    SplineInterpolator.report(task, value, p, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a handled range moves p past it; otherwise p moves on by one entry
            int next;
            // These cases advance p; otherwise p moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || startBelow) {
                next = end + 1;
            } else {
                next = p + 1;
            }
            p = next;
            // In NONE mode, a window past the table end moves p beyond limit - 1, so the walk ends
            // here.
            if (p > limit - 1) {
                return;
            }
        }
    }
}

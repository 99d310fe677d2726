/*
 * Copies grid cells into a target buffer, and separately walks the shared TableLookup values in
 * runs to add segments or points to a render task. run() covers indices from start up to end
 * (exclusive), and writes every cell of each index at a position built from cellSize and stride.
 * process() reads static state in SplineInterpolator (interval, phase, mode) and
 * TableLookup.values, and hands the whole range to processWhole when interval is zero.
 */
package app.aim;

import engine.core.common.Profiler;

import engine.core.common.mode.Mode;
import engine.core.common.mode.Phase;

import engine.core.common.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve3.TableLookup;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

public class ChunkTask implements Runnable {
    public final Grid source;
    public final long start;
    public final long end;
    public final Buffer target;
    public final boolean enabled;
    private static String[] names;

    public ChunkTask(Grid grid, long start, long end, Buffer target, boolean enabled) {
        this.source = grid;
        this.start = start;
        this.end = end;
        this.target = target;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public void run() {
        for (long i = this.start; i < this.end; i++) {
            // Each index starts at i * cellSize, and its cells are stride apart: with cellSize 8,
            // stride 2 and length 3, i = 1 writes at 8, 10 and 12.
            long base = i * Grid.cellSize(this.source);
            long bufferIndex = 0;
            while (bufferIndex < Grid.lengthOf(this.source)) {
                Grid.bufferOf(this.source).write(this.target, base + (bufferIndex * Grid.stride(this.source)), this.enabled);
                bufferIndex++;
            }
        }
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        // Without an interval the whole range is handled in one pass.
        if (SplineInterpolator.interval == 0.0d) {
            SplineInterpolator.processWhole(this, task);
            return;
        }
        // minIndex is the start of the current run, and the loop ends once it passes limit - 1.
        int minIndex = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0d;
            int maxIndex;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Lowers the threshold by interval / 1000, so threshold 5 with interval 200 gives
                // 4.8.
                next = threshold - (SplineInterpolator.interval * 0.001d);
                maxIndex = minIndex;
                // Extend the range while the following samples stay below the threshold.
                while (maxIndex < limit - 1 && TableLookup.values[maxIndex + 1] < threshold) {
                    maxIndex++;
                }
                value = threshold;
            } else {
                // A run spans floor(interval) entries, but never fewer than one: interval 2.7 with
                // minIndex 4 gives maxIndex 5.
                maxIndex = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + minIndex - 1;
                value = TableLookup.values[minIndex];
                if (maxIndex < limit) {
                    next = TableLookup.values[maxIndex];
                }
            }
            int nextIndex;
            if (maxIndex >= limit) {
                nextIndex = SplineInterpolator.phase == Phase.NONE ? maxIndex + 1 : minIndex;
            } else {
                // FIRST keeps the first value and LAST takes next; any other mode averages the
                // two, so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        value = 0.5d * (next + value);
                    } else {
                        value = next;
                    }
                }
                boolean belowThreshold = SplineInterpolator.phase == Phase.SURFACE
                        && TableLookup.values[minIndex] < threshold;
                // A segment covers minIndex through maxIndex, and the next run starts after it.
                if (SplineInterpolator.phase == Phase.NONE || belowThreshold) {
                    SplineInterpolator.addSegment(task, value, minIndex, maxIndex);
                    nextIndex = maxIndex + 1;
                } else {
                    // This branch moves minIndex on by one entry.
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0d);
                    nextIndex = minIndex + 1;
                }
            }
            minIndex = nextIndex;
            // Stops once the next run would start beyond the last valid index.
            if (nextIndex > limit - 1) {
                return;
            }
        }
    }
}

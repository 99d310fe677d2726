/*
 * Transforms a band of rows of a layered grid in place: for each row in [startRow, endRow) and
 * each column, it gathers that column's value pair from every layer into one interleaved buffer,
 * passes it through the source's transform and writes the results back to the same cells. Only
 * rows in the band are read or written. scanSegments separately walks TableLookup.values, emitting
 * segments or single points according to SplineInterpolator's static settings.
 */
package app.curve3;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class GridSliceWorker implements Runnable {
    public final float[][][] grid;
    public final int startRow;
    public final int endRow;
    public final SampleBuffer source;
    public final boolean wrap;

    public GridSliceWorker(SampleBuffer source, int startRow, int endRow, float[][][] grid, boolean wrap) {
        this.source = source;
        this.startRow = startRow;
        this.endRow = endRow;
        this.grid = grid;
        this.wrap = wrap;
    }

    @Override
    public void run() {
        // Interleaved (first, second) pairs of one column across all layers
        float[] buffer = new float[2 * SampleBuffer.layerCount(source)];
        for (int row = startRow; row < endRow; row++) {
            for (int column = 0; column < SampleBuffer.columnCount(source); column++) {
                // Each column takes two adjacent slots in a row, so column 3 maps to offsets 6 and
                // 7.
                int offset = 2 * column;
                for (int layer = 0; layer < SampleBuffer.layerCount(source); layer++) {
                    int index = 2 * layer;
                    buffer[index] = grid[layer][row][offset];
                    buffer[index + 1] = grid[layer][row][offset + 1];
                }
                // The write-back below copies the buffer's contents after this call, so any
                // changes the transform makes to the buffer land in the grid.
                SampleBuffer.transform(source).apply(buffer, wrap);
                for (int layer = 0; layer < SampleBuffer.layerCount(source); layer++) {
                    int index = 2 * layer;
                    grid[layer][row][offset] = buffer[index];
                    grid[layer][row][offset + 1] = buffer[index + 1];
                }
            }
        }
    }

    public void scanSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create and skips the scan.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table entry is the reference that later entries and the start entry are
        // compared against.
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.kind != Mode.COUNT) {
                lower = reference - SplineInterpolator.scale * 0.001;
                end = start;
                // The segment grows while the next entry stays below the reference; end never
                // passes count - 1.
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
                last = end;
            } else {
                // Fixed-length segment derived from the scale
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                // When end reaches count, lower keeps 0.0 and the segment is skipped below.
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean split = false;
            if (last < count) {
                if (SplineInterpolator.mode != Phase.START) {
                    if (SplineInterpolator.mode != Phase.END) {
                        // Neither START nor END uses the midpoint between lower and the current
                        // value.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // In SPLIT mode a segment is added only when the start entry lies below the
                // reference.
                split = SplineInterpolator.kind == Mode.SPLIT && TableLookup.values[start] < reference;
                if (SplineInterpolator.kind == Mode.COUNT || split) {
                    SplineInterpolator.addSegment(task, value, start, last);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // start moves past the segment when a segment was added; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.kind == Mode.COUNT || split) {
                next = last + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The scan ends once start would pass the last usable index, count - 1.
            if (next > count - 1) {
                return;
            }
        }
    }
}

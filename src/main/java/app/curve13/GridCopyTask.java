/*
 * Each task copies the rows from rowStart up to but not including rowEnd of a grid indexed by
 * sample, row and column: it gathers every sample of a cell into a scratch array, passes it to the
 * source's view to fill, and writes it back in place. Tasks with disjoint row ranges touch
 * separate cells of the shared grid. interpolateCurve walks Samples.values in steps, adding either
 * a value range or a single point to a render task.
 */
package app.curve13;

import common.lib.core.Profiler;
import common.lib.core.enums.Mode;
import common.lib.core.enums.Phase;
import common.lib.core.math.MathUtil;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve20.SampleBuffer;

public class GridCopyTask implements Runnable {
    public final float[][][] grid;           // [sample][row][column]
    public final SampleBuffer source;
    public final int rowStart, rowEnd;
    public final boolean normalize;
    private static String[] labels;

    public GridCopyTask(SampleBuffer source, int rowStart, int rowEnd, float[][][] grid, boolean normalize) {
        this.source = source;
        this.rowStart = rowStart;
        this.rowEnd = rowEnd;
        this.grid = grid;
        this.normalize = normalize;
    }

    @Override
    public void run() {
        // One scratch array is reused for every cell; its length is the sample count, which
        // indexes the grid's first dimension.
        float[] buffer = new float[SampleBuffer.size(source)];
        for (int y = rowStart; y < rowEnd; y++) {
            for (int x = 0; x < SampleBuffer.width(source); x++) {
                // gather all samples of one cell, let the buffer process them, then write them back
                for (int sample = 0; sample < SampleBuffer.size(source); sample++)
                    buffer[sample] = grid[sample][y][x];
                SampleBuffer.view(source).fill(buffer, normalize);
                for (int sample = 0; sample < SampleBuffer.size(source); sample++)
                    grid[sample][y][x] = buffer[sample];
            }
        }
    }

    public void interpolateCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.sampleCount();
        double start = Samples.values[0];
        Profiler.begin();

        while (true) {
            double previous = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = start - SplineInterpolator.tolerance * 0.001;
                last = index;
                // Moves last forward while the next entry is below start, so last ends at the
                // final entry before start, or stays at index.
                while (last < count - 1 && Samples.values[last + 1] < start) {
                    last++;
                }
                value = start;
            } else {
                // In NONE mode tolerance acts as a window width of at least one: with tolerance 3
                // and index 4, last is 6, covering entries 4 to 6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                value = Samples.values[index];
                if (last < count) {
                    previous = Samples.values[last];
                }
            }

            boolean partial = false;
            if (last < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than SURFACE and OCEAN_FLOOR use the midpoint of the two
                        // bounds, so previous 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[index] < start;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.addRange(task, value, index, last);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }

            // the index moves past the range only in NONE mode or for a partial range, otherwise
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                index = last + 1;
            } else {
                index++;
            }
            // The loop ends once index passes the last entry; a window running past count adds
            // nothing, and in NONE mode it also moves index beyond the end.
            if (index > count - 1) {
                return;
            }
        }
    }
}

/*
 * Processes a range of slices of a shared buffer by copying each column of a slice into a scratch
 * buffer, passing it to the grid's row cells fill, and writing the result back in place. A second
 * method walks TableLookup.values in windows, picks one value per window from SplineInterpolator's
 * mode and phase, and reports each window. Both read settings from static fields rather than from
 * the task.
 */
package engine.tasks;

import base.util.core.Profiler;
import base.util.core.math.MathUtil;
import base.util.core.settings.Mode;
import base.util.core.settings.Phase;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import buffers.DataBuffer;

import app.curve10.SplineInterpolator;

import geometry.segments.Segment;

import app.search4.Grid;

/**
 * Applies the grid's row transform to the slices [start, end) of the sink.
 * **/
public class RenderTask implements Runnable {

    /**
     * Slice indices, start inclusive and end exclusive; run does nothing when start is not below
     * end.
     */
    public final long start,end;
    public final DataBuffer sink;
    public final boolean flag;
    public final Grid grid;

    public RenderTask(Grid source, long start, long end, DataBuffer sink, boolean flag) {

        this.grid = source;
        this.start = start;
        this.end = end;
        this.sink = sink;
        this.flag = flag;
    }


    @Override
    public void run() {

        // Scratch buffer holding one column (one entry per row), allocated once per task and
        // reused for every column.
        final DataBuffer buf = new DataBuffer(Grid.getRows(grid),
                false);

        for(long i = start; i < end; i++) {

            // Element (k, j) of slice i sits at offset + k*rowStride + j; with stride 100 and row
            // stride 10, slice 2, row 3, column 4 is at 234.
            long offset = i * Grid.getStride(grid);

            for(long j = 0; j < Grid.getColumns(grid); j++ ) {

                // copy one column into the buffer, transform it, and write it back
                for(long k = 0; k < Grid.getRows(grid); k++) {

                    long pos = offset + k*Grid.getRowStride(grid) + j;
                    buf.put(k, sink.get(pos));
                }

                // fill changes buf in place, and the loop below writes those changed values back.
                Grid.getRowCells(grid).fill(buf, flag);


                for(long k = 0; k < Grid.getRows(grid); k++ ) {

                    long pos = offset + k*Grid.getRowStride(grid) + j;
                    sink.put(pos, buf.get(k));
                }

            }

        }
    }



    public void process(Segment r, CurveFitter f) {

        // without a tolerance the whole segment is reported at once
        if (SplineInterpolator.tolerance == 0.0) {

            SplineInterpolator.report(this, r);
            return;
        }

        int inc = 0;
        int limit = Segment.getBufferLimit();
        double base = TableLookup.values[0];

        Profiler.start();

        do {

            double step = 0.0;
            int last;
            double value;

            if (SplineInterpolator.phase != Phase.NONE) {

                // value stays base in this branch; step only matters when the mode is not UPPER.
                step = base - SplineInterpolator.tolerance * 0.001;

                // advance while the next value stays below the first one
                last = inc;
                while (last < limit - 1 && TableLookup.values[last + 1] < base) {
                    last++;
                }

                value = base;

            } else {

                // Window length is the tolerance as an int, at least 1; tolerance 3 with inc 4
                // gives the window 4..6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + inc - 1;
                value = TableLookup.values[inc];

                // If the window runs past limit, step stays 0.0 and nothing is reported for this
                // window.
                if (last < limit) step = TableLookup.values[last];
            }

            boolean below = false;

            if (last < limit) {

                if (SplineInterpolator.mode != Mode.UPPER) {

                    // UPPER keeps value, LOWER takes step, and any other mode takes the midpoint;
                    // value 2 and step 4 give 3.
                    if (SplineInterpolator.mode != Mode.LOWER) value = 0.5 * (step + value);
                    else value = step;
                }

                below = SplineInterpolator.phase == Phase.PARTIAL
                        && TableLookup.values[inc] < base;

                if (SplineInterpolator.phase == Phase.NONE || below) {

                    SplineInterpolator.report(r, value, inc, last);

                } else {

                    SplineInterpolator.report(Segment.current(), value, 0.0);
                }
            }

            // The loop ends once inc passes limit - 1.
            if (SplineInterpolator.phase == Phase.NONE || below) {

                // The start moves past the window in phase NONE or when the entry lies below
                // base; otherwise inc moves on by one entry.
                inc = last + 1;
            } else {
                inc++;
            }

        } while (inc <= limit - 1);
    }

}

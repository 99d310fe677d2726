/*
 * Applies a per-row transform to interleaved (re, im) pairs held in a shared output buffer, and
 * walks a value table to apply levels or ranges to a render task. As a Runnable, each instance
 * covers only rows startIndex up to but excluding endIndex. For each row it gathers one strided
 * column of pairs at a time into a scratch buffer, passes it to the grid's fill, and copies it
 * back. resample reads all its settings from static fields of SplineInterpolator and TableLookup.
 */
package app5;

import lib.shared.common.Profiler;
import lib.shared.common.options.Mode;
import lib.shared.common.options.Phase;
import lib.shared.common.util.MathUtil;

import dsp.Grid;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Section.Buffer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SampleResampler implements Runnable {
    public final long startIndex;
    public final long endIndex;
    /**
     * Distance in output elements between consecutive rows; columnStride is the step between
     * entries gathered for one column.
     */
    public final long rowStride;
    public final long columnStride;
    public final Buffer output;
    public final Grid source;

    public SampleResampler(Grid source, long startIndex, long endIndex, long rowStride, long columnStride,
                           Buffer output) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.rowStride = rowStride;
        this.columnStride = columnStride;
        this.output = output;
    }

    @Override
    public void run() {
        // Interleaved (re, im) pairs of one column, transformed in place and written back
        Buffer work = new Buffer(2L * Grid.columnCount(source), false);
        for (long rowIdx = startIndex; rowIdx < endIndex; rowIdx++) {
            long rowBase = rowIdx * rowStride;
            for (long colIdx = 0; colIdx < Grid.rowCount(source); colIdx++) {
                long base = 2L * colIdx;
                for (long idx = 0; idx < Grid.columnCount(source); idx++) {
                    // For example, rowBase 100, columnStride 8 and colIdx 1 give pair offsets 102,
                    // 110, 118 and so on.
                    long off = rowBase + idx * columnStride + base;
                    long idx2 = 2L * idx;
                    work.write(idx2, output.read(off));
                    work.write(idx2 + 1, output.read(off + 1));
                }
                // The values go back to the exact offsets they came from, so output is changed in
                // place.
                Grid.rowOf(source).fill(work);
                for (long idx = 0; idx < Grid.columnCount(source); idx++) {
                    long off = rowBase + idx * columnStride + base;
                    long idx2 = 2L * idx;
                    output.write(off, work.read(idx2));
                    output.write(off + 1, work.read(idx2 + 1));
                }
            }
        }
    }

    public void resample(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the work to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int to;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 5 and tolerance 2 give lower 4.998.
                lower = first - SplineInterpolator.tolerance * 0.001;
                to = from;
                // Extend the range while the following values stay below the first one
                while (to < limit - 1 && TableLookup.values[to + 1] < first) {
                    // For example, values 5, 3, 4, 6 with from 0 stop at to = 2.
                    to++;
                }
                level = first;
            } else {
                // Fixed-width range taken from the tolerance
                to = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + from - 1;
                level = TableLookup.values[from];
                // If the range runs past the table end, lower stays 0.0 and nothing is applied for
                // this range.
                if (to < limit) {
                    lower = TableLookup.values[to];
                }
            }
            boolean split = false;
            if (to < limit) {
                // NONE keeps level, LOWER uses lower, and any other blending takes the midpoint,
                // so lower 4 and level 6 give 5.
                if (SplineInterpolator.blending != Mode.NONE) {
                    if (SplineInterpolator.blending != Mode.LOWER) {
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                // With values 5, 3, 4, 6 and from 1, the entry 3 is below first 5, so split is
                // true.
                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.applyRange(task, level, from, to);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.getTarget(), level, 0.0);
                }
            }
            int next;
            // NONE mode and split ranges move on past the range just applied; otherwise from moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                next = to + 1;
            } else {
                next = from + 1;
            }
            from = next;
            // The walk ends once next passes the last index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

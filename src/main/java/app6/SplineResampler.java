/*
 * Runs a transform or a fill from a SampleSource over rows of a three-dimensional table in place,
 * and separately walks a shared value table to hand blended values to SplineInterpolator. run
 * gathers one row and column group across every slice into a scratch buffer laid out as
 * consecutive blocks of channelCount entries. It then calls the source's transformer on each block
 * and scatters the results back. resample reads TableLookup values and groups entries into ranges
 * by SplineInterpolator's phase and step. It mixes a previous and a current value by
 * SplineInterpolator's mode and applies the result to a RenderTask.
 */
package app6;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

/**
 * Transforms the rows of a {@link SampleSource}'s three-dimensional table in
 * place, starting at one row and stepping by a fixed stride.
 */
public class SplineResampler implements Runnable {

    private static String[] labels;

    /**
     * Length of the work buffer.
     */
    public final int frameCount;

    /**
     * -1 selects the forward transform, any other value the inverse one.
     */
    public final int startFrame;

    /**
     * First row handled by this task.
     *
     * @see #stride
     */
    public final int startOffset;

    /**
     * Number of rows to step over after each row.
     *
     * @see #startOffset
     */
    public final int stride;

    /**
     * Data transformed in place, indexed by slice, row and column.
     */
    public final double[][][] table;

    /**
     * Flag handed to the inverse transform.
     */
    public final boolean interpolate;

    /**
     * Source that supplies the table dimensions and the transform.
     */
    public final SampleSource source;

    /**
     * Stores every argument as given; the table array is kept by reference, so run writes its
     * results into the caller's array.
     */
    public SplineResampler(SampleSource source,
                           int frameCount,
                           int startFrame,
                           int startOffset,
                           int stride,
                           double[][][] table,
                           boolean interpolate) {
        this.source = source;
        this.frameCount = frameCount;
        this.startFrame = startFrame;
        this.startOffset = startOffset;
        this.stride = stride;
        this.table = table;
        this.interpolate = interpolate;
    }

    @Override
    public void run() {
        // The buffer holds up to four blocks of channelCount entries, so frameCount must be at
        // least four times channelCount when rows are wider than two, or twice it when they are
        // exactly two; rows of length one or zero leave the table untouched.
        double[] buffer = new double[frameCount];
        if (startFrame == -1) {
            if (SampleSource.length(source) > 2) {
                // Rows visited are startOffset, startOffset+stride and so on below frameLimit;
                // with startOffset 1, stride 4 and a limit of 10 that is rows 1, 5 and 9, and
                // tasks given offsets 0 to stride-1 with the same stride together cover each row
                // once.
                for (int row = startOffset; row < SampleSource.frameLimit(source); row += stride) {
                    // Each pass reads columns column through column+3, so the row length must
                    // leave four entries for the last group.
                    for (int column = 0; column < SampleSource.length(source); column += 4) {
                        // four columns are packed one after another, each in a block of slices
                        for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                            // index is this slice's slot in the second block, and adding
                            // channelCount once or twice reaches the third and fourth blocks; with
                            // channelCount 3 and slice 1 the four columns land at 1, 4, 7 and 10.
                            int index = SampleSource.channelCount(source) + slice;
                            buffer[slice] = table[slice][row][column];
                            buffer[index] = table[slice][row][column + 1];
                            buffer[index + SampleSource.channelCount(source)] = table[slice][row][column + 2];
                            buffer[index + 2 * SampleSource.channelCount(source)] = table[slice][row][column + 3];
                        }
                        // Each call is given the start offset of one block, so the four columns
                        // are processed as separate blocks.
                        SampleSource.transformer(source).transform(buffer, 0);
                        SampleSource.transformer(source).transform(buffer, SampleSource.channelCount(source));
                        SampleSource.transformer(source).transform(buffer, 2 * SampleSource.channelCount(source));
                        SampleSource.transformer(source).transform(buffer, 3 * SampleSource.channelCount(source));
                        // Unpacking mirrors the packing above, so every result returns to the cell
                        // its input came from.
                        for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                            int index = SampleSource.channelCount(source) + slice;
                            table[slice][row][column] = buffer[slice];
                            table[slice][row][column + 1] = buffer[index];
                            table[slice][row][column + 2] = buffer[index + SampleSource.channelCount(source)];
                            table[slice][row][column + 3] = buffer[index + 2 * SampleSource.channelCount(source)];
                        }
                    }
                }
            } else if (SampleSource.length(source) == 2) {
                // Two-column rows use only the first two blocks, holding column 0 and column 1.
                for (int row = startOffset; row < SampleSource.frameLimit(source); row += stride) {
                    for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                        buffer[slice] = table[slice][row][0];
                        buffer[SampleSource.channelCount(source) + slice] = table[slice][row][1];
                    }
                    SampleSource.transformer(source).transform(buffer, 0);
                    SampleSource.transformer(source).transform(buffer, SampleSource.channelCount(source));
                    for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                        table[slice][row][0] = buffer[slice];
                        table[slice][row][1] = buffer[SampleSource.channelCount(source) + slice];
                    }
                }
            }
        } else {
            // Same packing as the forward branch, but each block is passed to fill together with
            // the interpolate flag.
            if (SampleSource.length(source) > 2) {
                for (int row = startOffset; row < SampleSource.frameLimit(source); row += stride) {
                    for (int column = 0; column < SampleSource.length(source); column += 4) {
                        for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                            int index = SampleSource.channelCount(source) + slice;
                            buffer[slice] = table[slice][row][column];
                            buffer[index] = table[slice][row][column + 1];
                            buffer[index + SampleSource.channelCount(source)] = table[slice][row][column + 2];
                            buffer[index + 2 * SampleSource.channelCount(source)] = table[slice][row][column + 3];
                        }
                        SampleSource.transformer(source).fill(buffer, 0, interpolate);
                        SampleSource.transformer(source).fill(buffer, SampleSource.channelCount(source), interpolate);
                        SampleSource.transformer(source).fill(buffer, 2 * SampleSource.channelCount(source),
                                interpolate);
                        SampleSource.transformer(source).fill(buffer, 3 * SampleSource.channelCount(source),
                                interpolate);
                        for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                            int index = SampleSource.channelCount(source) + slice;
                            table[slice][row][column] = buffer[slice];
                            table[slice][row][column + 1] = buffer[index];
                            table[slice][row][column + 2] = buffer[index + SampleSource.channelCount(source)];
                            table[slice][row][column + 3] = buffer[index + 2 * SampleSource.channelCount(source)];
                        }
                    }
                }
            } else if (SampleSource.length(source) == 2) {
                for (int row = startOffset; row < SampleSource.frameLimit(source); row += stride) {
                    for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                        buffer[slice] = table[slice][row][0];
                        buffer[SampleSource.channelCount(source) + slice] = table[slice][row][1];
                    }
                    SampleSource.transformer(source).fill(buffer, 0, interpolate);
                    SampleSource.transformer(source).fill(buffer, SampleSource.channelCount(source), interpolate);
                    for (int slice = 0; slice < SampleSource.channelCount(source); slice++) {
                        table[slice][row][0] = buffer[slice];
                        table[slice][row][1] = buffer[SampleSource.channelCount(source) + slice];
                    }
                }
            }
        }
    }

    /**
     * Walks the shared value table and hands each computed value to
     * {@link SplineInterpolator}.
     */
    public void resample(final RenderTask task,
                         final CurveFitter2 fitter) {
        // A zero step skips the walk and hands this resampler and the task to applyAll instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.applyAll(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // first is read once and never updated, so in the non-fixed phases every comparison is
        // made against the first table entry; this read happens even when count is 0.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double previous = 0.0;
            int end;
            double value;
            // Outside the fixed phase, end moves forward while the next entry is still below
            // first, and previous sits a thousandth of a step below first: with first 2.0 and step
            // 10 it is 1.99.
            if (SplineInterpolator.phase != Phase.FIXED) {
                previous = first - SplineInterpolator.step * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In the fixed phase a range spans floor(step) entries, at least one: with step
                // 3.7 and start 0, end is 2, value is entry 0, previous is entry 2, and the next
                // range begins at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean ranged;
            // A range running past the table applies nothing; in the fixed phase start then passes
            // count-1 and the loop ends.
            if (end >= count) {
                ranged = false;
            } else {
                // blend the previous and current values according to the mode
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // In the search phase, a start entry below first marks a range, which is then
                // applied over start to end like a fixed range.
                ranged = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    // Single values go to the task returned by RenderTask.current, not to the task
                    // argument, with 0.0 as the last argument.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // start moves after a range is applied; otherwise start moves on by one entry.
            start = SplineInterpolator.phase == Phase.FIXED || ranged ? end + 1 : start + 1;
        } while (start <= count - 1);
    }

}

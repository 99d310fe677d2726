/*
 * Applies the transform held by the SampleBuffer across the slices of a three-dimensional
 * coefficient array, in place, and separately walks a lookup table to hand spans of it to
 * SplineInterpolator. run visits rows limit, limit + stride and so on, up to the buffer's row
 * count. For each row it packs column pairs from every slice into a scratch buffer, calls forward
 * or inverse once per block, and writes the results back to the same cells. process reads
 * TableLookup.values and SplineInterpolator's static scale, phase and mode, then either passes a
 * span to interpolate or calls evaluate with a single value.
 */
package app.curve5;

import engine.client.core.Profiler;
import engine.client.core.anim.Mode;
import engine.client.core.anim.Phase;
import engine.client.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

/**
 * Transforms the rows of a coefficient array in place, a block of columns at a time.
 */
public class FrameDecoder implements Runnable {

    private static String[] names;

    /**
     * Supplies the row, column and slice counts and the transform that run uses; the loops re-read
     * these counts on every iteration instead of caching them.
     */
    public final SampleBuffer source;
    /**
     * Length of the scratch buffer in run. It must hold at least 8 × slices floats when there are
     * more than 4 columns, 4 × slices for 4 columns and 2 × slices for 2.
     */
    public final int frameSize;
    /**
     * run only compares this with -1, which picks the forward path.
     */
    public final int offset;
    /**
     * First row that run visits.
     */
    public final int limit;
    /**
     * Row step. Decoders that share the coefficients and this stride but have different limit
     * values below stride visit disjoint rows.
     */
    public final int stride;
    /**
     * Indexed [slice][row][column]. run overwrites it in place, so the caller's array holds the
     * result.
     */
    public final float[][][] coefficients;
    /**
     * Passed to every inverse call; the forward path ignores it.
     */
    public final boolean overlap;

    public FrameDecoder(final SampleBuffer source, final int frameSize, final int offset, final int limit, final int stride,
                         final float[][][] coefficients, final boolean overlap) {
        this.source = source;
        this.frameSize = frameSize;
        this.offset = offset;
        this.limit = limit;
        this.stride = stride;
        this.coefficients = coefficients;
        this.overlap = overlap;
    }

    @Override
    public void run() {
        // Allocated once per run and reused for every row and column block.
        final float[] buffer = new float[frameSize];
        // an offset of -1 selects the forward transform, anything else the inverse one
        if (offset == -1) {
            // A column count of 1, 3 or any value that is not 2, 4 or above 4 matches no branch,
            // so run leaves the array unchanged.
            if (SampleBuffer.getColumns(source) > 4) {
                for (int row = limit; row < SampleBuffer.getRows(source); row += stride) {
                    // Takes eight columns at a time and reads up to column + 7, so the column
                    // count is expected to be a multiple of 8 here.
                    for (int column = 0; column < SampleBuffer.getColumns(source); column += 8) {
                        for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                            // Each column pair becomes one adjacent pair per slice, and the four
                            // pairs go into four blocks of 2 × slices floats. With 3 slices the
                            // blocks start at 0, 6, 12 and 18, so slice 1's columns 2 and 3 land
                            // at buffer[8] and buffer[9].
                            final int first = 2 * slice;
                            final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                            final int third = second + 2 * SampleBuffer.getSlices(source);
                            final int fourth = third + 2 * SampleBuffer.getSlices(source);
                            buffer[first] = coefficients[slice][row][column];
                            buffer[first + 1] = coefficients[slice][row][column + 1];
                            buffer[second] = coefficients[slice][row][column + 2];
                            buffer[second + 1] = coefficients[slice][row][column + 3];
                            buffer[third] = coefficients[slice][row][column + 4];
                            buffer[third + 1] = coefficients[slice][row][column + 5];
                            buffer[fourth] = coefficients[slice][row][column + 6];
                            buffer[fourth + 1] = coefficients[slice][row][column + 7];
                        }
                        // One call per block, at the same offsets the packing used, so each call
                        // sees one column pair across all slices.
                        SampleBuffer.getTransform(source).forward(buffer, 0);
                        SampleBuffer.getTransform(source).forward(buffer, 2 * SampleBuffer.getSlices(source));
                        SampleBuffer.getTransform(source).forward(buffer, 4 * SampleBuffer.getSlices(source));
                        SampleBuffer.getTransform(source).forward(buffer, 6 * SampleBuffer.getSlices(source));
                        // Unpacks with the same index formulas, so every value goes back to the
                        // cell it came from.
                        for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                            final int first = 2 * slice;
                            final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                            final int third = second + 2 * SampleBuffer.getSlices(source);
                            final int fourth = third + 2 * SampleBuffer.getSlices(source);
                            coefficients[slice][row][column] = buffer[first];
                            coefficients[slice][row][column + 1] = buffer[first + 1];
                            coefficients[slice][row][column + 2] = buffer[second];
                            coefficients[slice][row][column + 3] = buffer[second + 1];
                            coefficients[slice][row][column + 4] = buffer[third];
                            coefficients[slice][row][column + 5] = buffer[third + 1];
                            coefficients[slice][row][column + 6] = buffer[fourth];
                            coefficients[slice][row][column + 7] = buffer[fourth + 1];
                        }
                    }
                }
            } else if (SampleBuffer.getColumns(source) == 4) {
                // Same scheme with two blocks, starting at 0 and 2 × slices.
                for (int row = limit; row < SampleBuffer.getRows(source); row += stride) {
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                        buffer[first] = coefficients[slice][row][0];
                        buffer[first + 1] = coefficients[slice][row][1];
                        buffer[second] = coefficients[slice][row][2];
                        buffer[second + 1] = coefficients[slice][row][3];
                    }
                    SampleBuffer.getTransform(source).forward(buffer, 0);
                    SampleBuffer.getTransform(source).forward(buffer, 2 * SampleBuffer.getSlices(source));
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                        coefficients[slice][row][0] = buffer[first];
                        coefficients[slice][row][1] = buffer[first + 1];
                        coefficients[slice][row][2] = buffer[second];
                        coefficients[slice][row][3] = buffer[second + 1];
                    }
                }
            } else if (SampleBuffer.getColumns(source) == 2) {
                // A single block holding columns 0 and 1 of every slice.
                for (int row = limit; row < SampleBuffer.getRows(source); row += stride) {
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        buffer[first] = coefficients[slice][row][0];
                        buffer[first + 1] = coefficients[slice][row][1];
                    }
                    SampleBuffer.getTransform(source).forward(buffer, 0);
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        coefficients[slice][row][0] = buffer[first];
                        coefficients[slice][row][1] = buffer[first + 1];
                    }
                }
            }
        } else {
            // Mirrors the forward branch except that inverse is called with overlap. Any change to
            // the packing has to be made in both branches.
            if (SampleBuffer.getColumns(source) > 4) {
                for (int row = limit; row < SampleBuffer.getRows(source); row += stride) {
                    for (int column = 0; column < SampleBuffer.getColumns(source); column += 8) {
                        for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                            final int first = 2 * slice;
                            final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                            final int third = second + 2 * SampleBuffer.getSlices(source);
                            final int fourth = third + 2 * SampleBuffer.getSlices(source);
                            buffer[first] = coefficients[slice][row][column];
                            buffer[first + 1] = coefficients[slice][row][column + 1];
                            buffer[second] = coefficients[slice][row][column + 2];
                            buffer[second + 1] = coefficients[slice][row][column + 3];
                            buffer[third] = coefficients[slice][row][column + 4];
                            buffer[third + 1] = coefficients[slice][row][column + 5];
                            buffer[fourth] = coefficients[slice][row][column + 6];
                            buffer[fourth + 1] = coefficients[slice][row][column + 7];
                        }
                        // Uses the same four block offsets as the forward path, so every value
                        // passes through the same buffer slot in both directions.
                        SampleBuffer.getTransform(source).inverse(buffer, 0, overlap);
                        SampleBuffer.getTransform(source).inverse(buffer, 2 * SampleBuffer.getSlices(source), overlap);
                        SampleBuffer.getTransform(source).inverse(buffer, 4 * SampleBuffer.getSlices(source), overlap);
                        SampleBuffer.getTransform(source).inverse(buffer, 6 * SampleBuffer.getSlices(source), overlap);
                        for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                            final int first = 2 * slice;
                            final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                            final int third = second + 2 * SampleBuffer.getSlices(source);
                            final int fourth = third + 2 * SampleBuffer.getSlices(source);
                            coefficients[slice][row][column] = buffer[first];
                            coefficients[slice][row][column + 1] = buffer[first + 1];
                            coefficients[slice][row][column + 2] = buffer[second];
                            coefficients[slice][row][column + 3] = buffer[second + 1];
                            coefficients[slice][row][column + 4] = buffer[third];
                            coefficients[slice][row][column + 5] = buffer[third + 1];
                            coefficients[slice][row][column + 6] = buffer[fourth];
                            coefficients[slice][row][column + 7] = buffer[fourth + 1];
                        }
                    }
                }
            } else if (SampleBuffer.getColumns(source) == 4) {
                for (int row = limit; row < SampleBuffer.getRows(source); row += stride) {
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                        buffer[first] = coefficients[slice][row][0];
                        buffer[first + 1] = coefficients[slice][row][1];
                        buffer[second] = coefficients[slice][row][2];
                        buffer[second + 1] = coefficients[slice][row][3];
                    }
                    SampleBuffer.getTransform(source).inverse(buffer, 0, overlap);
                    SampleBuffer.getTransform(source).inverse(buffer, 2 * SampleBuffer.getSlices(source), overlap);
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        final int second = 2 * SampleBuffer.getSlices(source) + 2 * slice;
                        coefficients[slice][row][0] = buffer[first];
                        coefficients[slice][row][1] = buffer[first + 1];
                        coefficients[slice][row][2] = buffer[second];
                        coefficients[slice][row][3] = buffer[second + 1];
                    }
                }
            } else if (SampleBuffer.getColumns(source) == 2) {
                for (int row = limit; row < SampleBuffer.getRows(source); row += stride) {
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        buffer[first] = coefficients[slice][row][0];
                        buffer[first + 1] = coefficients[slice][row][1];
                    }
                    SampleBuffer.getTransform(source).inverse(buffer, 0, overlap);
                    for (int slice = 0; slice < SampleBuffer.getSlices(source); slice++) {
                        final int first = 2 * slice;
                        coefficients[slice][row][0] = buffer[first];
                        coefficients[slice][row][1] = buffer[first + 1];
                    }
                }
            }
        }
    }

    /**
     * Walks the lookup table and passes each span found to the interpolator.
     */
    public void process(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips the table walk: create receives this decoder and the task, and
        // nothing else runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // count bounds every table index the loop hands on.
        final int count = RenderTask.getCount();
        // first is always the first table value. It does not move as start advances.
        final double first = TableLookup.values[0];
        Profiler.begin();
        // Because this is a do-while, the body runs once even when count is 0 or less. With count
        // 0 that pass makes no call, because end < count fails, and start = 1 then ends the loop.
        do {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // In the non-stepped phases, previous is first moved back by scale thousandths.
                // For example, first 2.0 and scale 500 give 1.5.
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                // The span grows while the next entry is still below first. It stops
                // at the last index, count - 1.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                // In these phases value is first itself, not an entry taken from the span.
                value = first;
            } else {
                // A stepped span has a fixed width: toInt of scale, but never less than 1. A width
                // of 3 with start 4 gives end 6, value values[4] and previous values[6].
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // When the span runs past count, previous stays 0.0 and nothing is handed over
                // below. start still jumps to end + 1, which ends the loop, so a tail shorter than
                // the width is dropped.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            // Stays false when the span runs past count, so start then advances by one.
            boolean matched = false;
            if (end < count) {
                // Mode picks the value handed on. CURRENT keeps it, PREVIOUS takes previous, and
                // any other mode averages the two: previous 1.5 and value 2.0 give 1.75.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                // In the TRACKING phase, a span counts as matched only if its first entry lies
                // before first.
                matched = SplineInterpolator.phase == Phase.TRACKING && TableLookup.values[start] < first;
                // On the first pass start is 0, so values[start] equals first and the TRACKING
                // test fails. A match needs a later start whose entry lies below first.
                if (SplineInterpolator.phase == Phase.STEPPED || matched) {
                    SplineInterpolator.interpolate(task, value, start, end);
                } else {
                    // An unmatched span is not interpolated. Instead evaluate gets the default
                    // task, the chosen value and 0.0, once for each start position.
                    SplineInterpolator.evaluate(RenderTask.getDefault(), value, 0.0);
                }
            }

            // the start moves past the range when a span was handed over; otherwise start moves on
            // by one entry
            if (SplineInterpolator.phase == Phase.STEPPED || matched) {
                // Hands over each entry once: the next span begins right after this one.
                start = end + 1;
            } else {
                // Unmatched spans overlap. The next pass rescans from one entry further on, so the
                // end scan can visit the same entries many times.
                start++;
            }
        } while (start <= count - 1);
    }
}

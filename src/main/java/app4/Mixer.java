/*
 * Mixer is a Runnable that copies groups of columns out of the shared output Sink4 into a fresh
 * scratch Sink4. It applies the source's transform along each copied column and writes the results
 * back to the same positions. When the source stride is above 2, columns are taken four at a time,
 * starting at 4*period and stepping by 4*index; with a stride of exactly 2, only the pair at
 * 2*period is handled. A channels value of -1 selects the forward transform, and any other value
 * selects the inverse. mixVoice separately walks TableLookup.values window by window and passes
 * each window's value to SplineInterpolator.
 */
package app4;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class Mixer implements Runnable {

    // --- Private: static --- //

    private static String[] labels;

    // --- Public: non-static --- //

    public final SampleSource source;
    public final boolean loop;
    public final long start;
    /**
     * Picks the first column handled by run: 4*period on the four-column path and 2*period on the
     * pair path.
     */
    public final long period;
    public final Sink4 output;
    /**
     * index is the step between four-column groups, in units of four columns; channels only
     * matters as -1 (forward) versus anything else (inverse).
     */
    public final int index, channels;

    // --- Public: constructor --- //

    public Mixer(SampleSource source, long start, int channels, long period, int index, Sink4 output, boolean loop) {
        this.source         = source;
        this.start          = start;
        this.index          = index;
        this.period         = period;
        this.channels       = channels;
        this.output         = output;
        this.loop           = loop;
    }

    // --- Public: methods --- //

    @Override
    public void run() {
        // Each run builds its own scratch buffer from start. Copied column k is stored at offset
        // k*rows, so four columns need 4*rows entries.
        Sink4 inputInternal = new Sink4(start);

        // A stride above 2 uses the four-column path and a stride of exactly 2 uses the pair path;
        // any smaller stride leaves output untouched.
        if (SampleSource.stride(source) > 2) {

            // Four adjacent columns are copied into the scratch buffer, transformed and written back:

            if (channels == -1) {
                // Example: with period 1, index 2 and stride 16, the groups start at columns 4 and
                // 12, and the loop stops once column reaches 16.
                for (long column = 4L * period; column < SampleSource.stride(source); column += 4 * index) {
                    for (long row = 0L; row < SampleSource.rows(source); row++) {
                        // output is row-major, so the element at row, column sits at row*stride +
                        // column. inputIndex is the row's slot in the second scratch column.
                        long outputIndex = row * SampleSource.stride(source) + column;
                        // Example: with rows 3, stride 8, row 1 and column 4, outputIndex is 12,
                        // and the next three columns land at scratch offsets 4, 7 and 10.
                        long inputIndex = SampleSource.rows(source) + row;
                        inputInternal.write(row, output.read(outputIndex));
                        inputInternal.write(inputIndex, output.read(outputIndex + 1L));
                        inputInternal.write(inputIndex + SampleSource.rows(source), output.read(outputIndex + 2L));
                        inputInternal.write(inputIndex + 2L * SampleSource.rows(source), output.read(outputIndex + 3L));
                    }

                    // The transform runs once per copied column, each starting at that column's
                    // block offset of 0, rows, 2*rows or 3*rows.
                    SampleSource.transform(source).forward(inputInternal, 0L, loop);
                    SampleSource.transform(source).forward(inputInternal, SampleSource.rows(source), loop);
                    SampleSource.transform(source).forward(inputInternal, 2L * SampleSource.rows(source), loop);
                    SampleSource.transform(source).forward(inputInternal, 3L * SampleSource.rows(source), loop);

                    // Writing back with the same index arithmetic replaces the four original
                    // columns in output in place.
                    for (long row = 0L; row < SampleSource.rows(source); row++) {
                        long outputIndex = row * SampleSource.stride(source) + column;
                        long inputIndex = SampleSource.rows(source) + row;
                        output.write(outputIndex, inputInternal.read(row));
                        output.write(outputIndex + 1L, inputInternal.read(inputIndex));
                        output.write(outputIndex + 2L, inputInternal.read(inputIndex + SampleSource.rows(source)));
                        output.write(outputIndex + 3L, inputInternal.read(inputIndex + 2L * SampleSource.rows(source)));
                    }
                }
            } else {
                // Mirrors the forward branch, except that the inverse transform is applied.
                for (long column = 4L * period; column < SampleSource.stride(source); column += 4 * index) {
                    for (long row = 0L; row < SampleSource.rows(source); row++) {
                        long outputIndex = row * SampleSource.stride(source) + column;
                        long inputIndex = SampleSource.rows(source) + row;
                        inputInternal.write(row, output.read(outputIndex));
                        inputInternal.write(inputIndex, output.read(outputIndex + 1L));
                        inputInternal.write(inputIndex + SampleSource.rows(source), output.read(outputIndex + 2L));
                        inputInternal.write(inputIndex + 2L * SampleSource.rows(source), output.read(outputIndex + 3L));
                    }

                    SampleSource.transform(source).inverse(inputInternal, 0L, loop);
                    SampleSource.transform(source).inverse(inputInternal, SampleSource.rows(source), loop);
                    SampleSource.transform(source).inverse(inputInternal, 2L * SampleSource.rows(source), loop);
                    SampleSource.transform(source).inverse(inputInternal, 3L * SampleSource.rows(source), loop);

                    for (long row = 0L; row < SampleSource.rows(source); row++) {
                        long outputIndex = row * SampleSource.stride(source) + column;
                        long inputIndex = SampleSource.rows(source) + row;
                        output.write(outputIndex, inputInternal.read(row));
                        output.write(outputIndex + 1L, inputInternal.read(inputIndex));
                        output.write(outputIndex + 2L, inputInternal.read(inputIndex + SampleSource.rows(source)));
                        output.write(outputIndex + 3L, inputInternal.read(inputIndex + 2L * SampleSource.rows(source)));
                    }
                }
            }

        } else if (SampleSource.stride(source) == 2L) {

            // Only a single pair of columns is present:

            for (long row = 0L; row < SampleSource.rows(source); row++) {
                // Each row holds two entries here; with period 0, outputIndex is the row's first
                // entry, row*2.
                long outputIndex = row * SampleSource.stride(source) + 2L * period;
                inputInternal.write(row, output.read(outputIndex));
                inputInternal.write(row + SampleSource.rows(source), output.read(outputIndex + 1L));
            }

            // Uses the same selection as the four-column path: channels of -1 means forward,
            // anything else means inverse.
            if (channels == -1) {
                SampleSource.transform(source).forward(inputInternal, 0L, loop);
                SampleSource.transform(source).forward(inputInternal, SampleSource.rows(source), loop);
            } else {
                SampleSource.transform(source).inverse(inputInternal, 0L, loop);
                SampleSource.transform(source).inverse(inputInternal, SampleSource.rows(source), loop);
            }

            for (long row = 0L; row < SampleSource.rows(source); row++) {
                long outputIndex = row * SampleSource.stride(source) + 2L * period;
                output.write(outputIndex, inputInternal.read(row));
                output.write(outputIndex + 1L, inputInternal.read(row + SampleSource.rows(source)));
            }
        }
    }

    /**
     * Applies table values to task, either window by window or by sampling everything when the
     * window size is zero.
     */
    public void mixVoice(RenderTask task, CurveFitter2 fitter) {
        // A zero window size means no windowing, so the whole task is handled by sampleAll
        // instead.
        if (SplineInterpolator.windowSize == 0.0) {
            SplineInterpolator.sampleAll(this, task);
            return;
        }

        // first is the start of the current window. reference is the first table value and is
        // never updated inside the loop.
        int first = 0;
        int count = RenderTask.count();
        double reference = TableLookup.values[0];
        Profiler.begin();

        // Walks the table window by window and applies each window's value:

        while (true) {
            double other = 0.0;
            int last;
            double value;
            boolean inRange = false;

            // Outside the SAMPLES phase, a window grows from first for as long as the next value
            // stays below reference. For example, with values {5,3,4,6} and first 0, last stops at
            // 2, and value is taken as reference.
            if (SplineInterpolator.phase != Phase.SAMPLES) {
                other = reference - SplineInterpolator.windowSize * 0.001;
                last = first;
                while (last < count - 1 && TableLookup.values[last + 1] < reference) {
                    last++;
                }
                value = reference;
            } else {
                // In the SAMPLES phase, the window covers max(toIndex(windowSize), 1) entries; for
                // example, a window of 3 starting at 4 gives last 6. other is read only when last
                // is inside the table.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.windowSize), 1) + first - 1;
                value = TableLookup.values[first];
                if (last < count) {
                    other = TableLookup.values[last];
                }
            }

            // A window that runs past the end of the table applies nothing.
            if (last < count) {
                // START keeps value, END switches to other, and any other mode uses the midpoint.
                // Example: value 5 and other 4.999 average to 4.9995.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }

                // Because reference equals values[0], the first window is never inRange, so in the
                // TIME phase it always goes to applyValue.
                inRange = SplineInterpolator.phase == Phase.TIME && TableLookup.values[first] < reference;

                if (SplineInterpolator.phase == Phase.SAMPLES || inRange) {
                    SplineInterpolator.applyRange(task, value, first, last);
                } else {
                    // Values outside a range go to the shared RenderTask with 0.0, not to task.
                    SplineInterpolator.applyValue(RenderTask.shared(), value, 0.0);
                }
            }

            int next;
            // The window is consumed when a range was applied; otherwise first moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.SAMPLES || inRange) {
                next = last + 1;
            } else {
                next = first + 1;
            }

            first = next;
            // The loop ends once first passes the last index. For example, with count 10 and a
            // SAMPLES window of 3, first 9 gives last 11: nothing is applied, next becomes 12, and
            // the method returns.
            if (first > count - 1) {
                return;
            }
        }
    }
}

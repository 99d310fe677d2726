/*
 * Runs two separate jobs over shared inputs. interpolate walks the entries of TableLookup.values
 * in windows shaped by SplineInterpolator's static phase, mode and interval, and passes each
 * window's value to SplineInterpolator for drawing. When that interval is zero, it only registers
 * this object. run, for Runnable use, packs groups of columns from the samples rows into a scratch
 * buffer, lets the source's reader process each block forward or backward, then writes the results
 * back into the same columns. The two methods share only the constructor's fields.
 */
package app.curve13;

import engine.core.runtime.Profiler;
import engine.core.runtime.types.Mode;
import engine.core.runtime.types.Phase;
import engine.core.runtime.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.SampleSource;

import app4.Partition.RenderTask;

public class SplineRenderer implements Runnable {
    /**
     * Length of run's scratch buffer; it must be at least four times the source's stride when size
     * exceeds 2, and twice the stride when size is 2.
     */
    public final int sampleCount;
    /**
     * Only compared with -1: -1 makes run call readForward, any other value readBackward.
     */
    public final int startIndex;

    public final int channelCount;
    /**
     * run advances the column index by 4 * stepSize, so a stepSize of 2 skips every other group of
     * four columns.
     */
    public final int stepSize;
    /**
     * run reads from and writes back into this same array, so the caller sees the changes.
     */
    public final float[][] samples;
    public final boolean reverse;
    public final SampleSource source;

    public SplineRenderer(SampleSource source,
                          int sampleCount,
                          int startIndex,
                          int channelCount,
                          int stepSize,
                          float[][] samples, boolean reverse) {
        this.source = source;
        this.sampleCount = sampleCount;
        this.startIndex = startIndex;
        this.channelCount = channelCount;
        this.stepSize = stepSize;
        this.samples = samples;
        this.reverse = reverse;
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 fitter) {
        // With a zero interval nothing is drawn here; the renderer and task go to
        // SplineInterpolator.register instead.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.register(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // In the non-indexed phases every window is measured against this first table entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int found;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // previous sits a thousandth of the interval below first: first 10.0 and interval
                // 2.0 give 9.998.
                previous = first - SplineInterpolator.interval * 0.001;
                found = start;
                // Skip forward while the following entry is still below the first value.
                while (found < count - 1 && TableLookup.values[found + 1] < first) {
                    found++;
                }
                value = first;
                end = found;
            } else {
                // The window spans floor(interval) entries from start, at least one: interval 3.7
                // and start 2 give found 4, so entries 2 to 4.
                found = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                end = found;
                // previous stays 0.0 when the window ends past the table; that case draws nothing
                // below.
                if (found < count) {
                    previous = TableLookup.values[found];
                }
            }

            int next;
            // A window that runs off the table draws nothing; in the indexed phase end + 1 exceeds
            // count - 1, so the exit check ends the loop.
            if (end >= count) {
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                // CURRENT keeps value, PREVIOUS takes previous, and any other mode averages them:
                // previous 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // Outside the indexed phase, a range is drawn only in the LEADING phase when the
                // entry at start lies below first.
                boolean leading = SplineInterpolator.phase == Phase.LEADING
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || leading) {
                    SplineInterpolator.drawRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
                }
                // Range drawing moves start forward, to the entry after the drawn range; otherwise
                // start moves on by one entry.
                next = SplineInterpolator.phase == Phase.INDEXED || leading ? end + 1 : start + 1;
            }
            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }

    @Override
    public void run() {
        // Holds up to four blocks of stride entries, one block per column of the current group.
        final float[] previousTrees = new float[sampleCount];
        final int stride = SampleSource.getStride(source);
        final int size = SampleSource.getSize(source);
        int index = 0;

        // Above 2, groups of four columns are processed starting at column 4 * channelCount;
        // exactly 2, one pair at column 2 * channelCount; below 2, nothing happens.
        if (size > 2) {
            index = 4 * channelCount;
            // Each pass packs four columns of every row into the buffer, one block per column.
            if (startIndex != -1) {
                for (; index < size; index += 4 * stepSize) {
                    for (int row = 0; row < stride; row++) {
                        // Row r of column index + k lands at slot k * stride + r: with stride 3,
                        // row 1 of column index + 2 goes to slot 7.
                        int offset = stride + row;
                        previousTrees[row] = samples[row][index];
                        previousTrees[offset] = samples[row][index + 1];
                        previousTrees[offset + stride] = samples[row][index + 2];
                        previousTrees[offset + 2 * stride] = samples[row][index + 3];
                    }
                    // Each call handles one block, at offsets 0, stride, 2 * stride and 3 *
                    // stride, matching the packing above.
                    SampleSource.getReader(source).readBackward(previousTrees, 0, reverse);
                    SampleSource.getReader(source).readBackward(previousTrees, stride, reverse);
                    SampleSource.getReader(source).readBackward(previousTrees, 2 * stride, reverse);
                    SampleSource.getReader(source).readBackward(previousTrees, 3 * stride, reverse);
                    for (int row = 0; row < stride; row++) {
                        int offset = stride + row;
                        samples[row][index] = previousTrees[row];
                        samples[row][index + 1] = previousTrees[offset];
                        samples[row][index + 2] = previousTrees[offset + stride];
                        samples[row][index + 3] = previousTrees[offset + 2 * stride];
                    }
                }
            } else {
                // Same packing as the branch above, with readForward in place of readBackward.
                for (; index < size; index += 4 * stepSize) {
                    for (int row = 0; row < stride; row++) {
                        int offset = stride + row;
                        previousTrees[row] = samples[row][index];
                        previousTrees[offset] = samples[row][index + 1];
                        previousTrees[offset + stride] = samples[row][index + 2];
                        previousTrees[offset + 2 * stride] = samples[row][index + 3];
                    }
                    SampleSource.getReader(source).readForward(previousTrees, 0, reverse);
                    SampleSource.getReader(source).readForward(previousTrees, stride, reverse);
                    SampleSource.getReader(source).readForward(previousTrees, 2 * stride, reverse);
                    SampleSource.getReader(source).readForward(previousTrees, 3 * stride, reverse);
                    for (int row = 0; row < stride; row++) {
                        int offset = stride + row;
                        samples[row][index] = previousTrees[row];
                        samples[row][index + 1] = previousTrees[offset];
                        samples[row][index + 2] = previousTrees[offset + stride];
                        samples[row][index + 3] = previousTrees[offset + 2 * stride];
                    }
                }
            }
        } else if (size == 2) {
            // Column 2 * channelCount fills slots 0 to stride - 1, and the next column fills
            // stride to 2 * stride - 1.
            for (int row = 0; row < stride; row++) {
                previousTrees[row] = samples[row][2 * channelCount];
                previousTrees[row + stride] = samples[row][2 * channelCount + 1];
            }
            if (startIndex != -1) {
                SampleSource.getReader(source).readBackward(previousTrees, 0, reverse);
                SampleSource.getReader(source).readBackward(previousTrees, stride, reverse);
            } else {
                SampleSource.getReader(source).readForward(previousTrees, 0, reverse);
                SampleSource.getReader(source).readForward(previousTrees, stride, reverse);
            }
            for (int row = 0; row < stride; row++) {
                samples[row][2 * channelCount] = previousTrees[row];
                samples[row][2 * channelCount + 1] = previousTrees[row + stride];
            }
        }
    }

}

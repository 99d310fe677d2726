/*
 * Runs an in-place transform over columns of a shared two-dimensional array, and turns a lookup
 * table into spline segments. run() copies groups of four columns, or a single pair when the
 * buffer length is 2, into a scratch array. It passes each stride-long slice to the buffer's
 * writer, forward or inverse, and writes the results back into the same columns. processBlock()
 * walks TableLookup.values in spans, picks one value per span, and hands each span or single point
 * to SplineInterpolator.create.
 */
package app.curve13;

import common.engine.core.Profiler;
import common.engine.core.math.MathUtil;
import common.engine.core.types.Mode;
import common.engine.core.types.Phase;

import app.curve3.TableLookup;

import app.curve4.AudioBuffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class BlockProcessor implements Runnable
{
    public final int blockSize;
    /**
     * Only compared with -1: -1 selects the forward transform, any other value the inverse.
     */
    public final int lastIndex;
    public final int firstBlock;
    /**
     * Distance between passes in groups of four columns, so successive windows are 4 * stepSize
     * columns apart.
     */
    public final int stepSize;
    /**
     * Indexed values[row][column]; rows 0 to stride - 1 are overwritten in place, so results land
     * in the caller's own array.
     */
    public final float[][] values;
    public final boolean reversed;
    public final AudioBuffer source;

    public BlockProcessor(AudioBuffer sampleBuffer, int blockSize, int lastIndex, int firstBlock, int stepSize,
            float[][] values, boolean reversed)
    {
        this.source = sampleBuffer;
        this.blockSize = blockSize;
        this.lastIndex = lastIndex;
        this.firstBlock = firstBlock;
        this.stepSize = stepSize;
        this.values = values;
        this.reversed = reversed;
    }

    /**
     * Instances whose firstBlock values differ and are below stepSize visit disjoint column groups
     * of the same values array.
     */
    @Override
    public void run() {
        // Holds four stride-long slices back to back, so blockSize must be at least 4 * stride in
        // the four-column branch and 2 * stride in the pair branch.
        float[] out = new float[blockSize];
        // A length below 2 leaves values untouched.
        if (AudioBuffer.length(source) > 2) {
            // Four columns per pass, packed one after another into the buffer
            if (lastIndex == -1) {
                // With firstBlock 1, stepSize 2 and length 16, the windows are 4 and 12, covering
                // columns 4 to 7 and 12 to 15. The loop checks only window < length, so each row
                // needs columns up to window + 3.
                for (int window = 4 * firstBlock; window < AudioBuffer.length(source); window += 4 * stepSize) {
                    for (int j = 0; j < AudioBuffer.stride(source); j++) {
                        // With idx = stride + j, row j of slices 1, 2 and 3 sits at idx, idx +
                        // stride and idx + 2 * stride.
                        int idx = AudioBuffer.stride(source) + j;
                        out[j] = values[j][window];
                        out[idx] = values[j][window + 1];
                        out[idx + AudioBuffer.stride(source)] = values[j][window + 2];
                        out[idx + 2 * AudioBuffer.stride(source)] = values[j][window + 3];
                    }
                    // Each call transforms only the stride-long slice starting at the given
                    // offset.
                    AudioBuffer.getWriter(source).forward(out, 0, reversed);
                    AudioBuffer.getWriter(source).forward(out, AudioBuffer.stride(source), reversed);
                    AudioBuffer.getWriter(source).forward(out, 2 * AudioBuffer.stride(source), reversed);
                    AudioBuffer.getWriter(source).forward(out, 3 * AudioBuffer.stride(source), reversed);
                    // Copies each slice back to the column it came from, reversing the packing
                    // above.
                    for (int j = 0; j < AudioBuffer.stride(source); j++) {
                        int idx = AudioBuffer.stride(source) + j;
                        values[j][window] = out[j];
                        values[j][window + 1] = out[idx];
                        values[j][window + 2] = out[idx + AudioBuffer.stride(source)];
                        values[j][window + 3] = out[idx + 2 * AudioBuffer.stride(source)];
                    }
                }
            }
            else {
                for (int window = 4 * firstBlock; window < AudioBuffer.length(source); window += 4 * stepSize) {
                    for (int j = 0; j < AudioBuffer.stride(source); j++) {
                        int idx = AudioBuffer.stride(source) + j;
                        out[j] = values[j][window];
                        out[idx] = values[j][window + 1];
                        out[idx + AudioBuffer.stride(source)] = values[j][window + 2];
                        out[idx + 2 * AudioBuffer.stride(source)] = values[j][window + 3];
                    }
                    AudioBuffer.getWriter(source).inverse(out, 0, reversed);
                    AudioBuffer.getWriter(source).inverse(out, AudioBuffer.stride(source), reversed);
                    AudioBuffer.getWriter(source).inverse(out, 2 * AudioBuffer.stride(source), reversed);
                    AudioBuffer.getWriter(source).inverse(out, 3 * AudioBuffer.stride(source), reversed);
                    for (int j = 0; j < AudioBuffer.stride(source); j++) {
                        int idx = AudioBuffer.stride(source) + j;
                        values[j][window] = out[j];
                        values[j][window + 1] = out[idx];
                        values[j][window + 2] = out[idx + AudioBuffer.stride(source)];
                        values[j][window + 3] = out[idx + 2 * AudioBuffer.stride(source)];
                    }
                }
            }
        }
        else if (AudioBuffer.length(source) == 2) {
            // Two columns only: this block handles the pair at 2 * firstBlock
            for (int j = 0; j < AudioBuffer.stride(source); j++) {
                out[j] = values[j][2 * firstBlock];
                out[j + AudioBuffer.stride(source)] = values[j][2 * firstBlock + 1];
            }
            if (lastIndex == -1) {
                AudioBuffer.getWriter(source).forward(out, 0, reversed);
                AudioBuffer.getWriter(source).forward(out, AudioBuffer.stride(source), reversed);
            }
            else {
                AudioBuffer.getWriter(source).inverse(out, 0, reversed);
                AudioBuffer.getWriter(source).inverse(out, AudioBuffer.stride(source), reversed);
            }
            for (int j = 0; j < AudioBuffer.stride(source); j++) {
                values[j][2 * firstBlock] = out[j];
                values[j][2 * firstBlock + 1] = out[j + AudioBuffer.stride(source)];
            }
        }
    }

    public void processBlock(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole job to the other create overload and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With first 10 and scale 500, next is 9.5; with kind neither START nor END, the
                // value becomes 9.75.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Extends the span while the following entry is still below first, stopping at
                // bufferLimit - 1 at most.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // With scale 3 and start 0, end is 2. A scale that rounds below 1 still yields a
                // one-entry span.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            // Only the NONE branch can push end past the limit; jumping start past end makes the
            // check below return.
            if (end >= bufferLimit) {
                if (SplineInterpolator.mode == Phase.NONE) {
                    start = end + 1;
                }
            }
            else {
                // Pick the start value, the end value or their midpoint
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                // In PARTIAL mode, a span is emitted only when its start entry is below first;
                // otherwise one point is emitted and start advances by one.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, value, start, end);
                    start = end + 1;
                }
                else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                    start++;
                }
            }
            // Stops once start passes the last usable index. When bufferLimit is 0 or less, this
            // returns after the first pass.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}

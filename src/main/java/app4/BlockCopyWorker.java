/*
 * Rewrites interleaved float sample pairs in place and walks a lookup table in windows that drive
 * interpolator creation. run() visits frames from offset up to but excluding frameCount, copying
 * each channel's pair for every position into a scratch block, passing it to the buffer's
 * processor and writing the block back. processBlock reads shared static state
 * (SplineInterpolator.scale, phase, mode and TableLookup.values) and emits one create call per
 * window until the table index passes RenderTask.getBufferLimit().
 */
package app4;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class BlockCopyWorker implements Runnable {

    public final int offset;
    public final int frameCount;
    public final int frameStride;
    public final int channelCount;
    public final float samples[];
    public final boolean reversed;
    public final SampleBuffer format;

    public BlockCopyWorker(SampleBuffer buffer, int offset, int frameCount, int frameLength, int channels, float samples[], boolean reversed) {
        this.format = buffer;
        this.offset = offset;
        this.frameCount = frameCount;
        this.frameStride = frameLength;
        this.channelCount = channels;
        this.samples = samples;
        this.reversed = reversed;
    }

    @Override
    public void run() {
        // two values per channel
        float block[] = new float[2 * SampleBuffer.channels(format)];
        for (int f = offset; f < frameCount; f++) {
            int offsetHd = f * frameStride;
            for (int h = 0; h < SampleBuffer.frames(format); h++) {
                int offsetH = 2 * h;
                for (int c = 0; c < SampleBuffer.channels(format); c++) {
                    // Index is f*frameStride + c*channelCount + 2h, so channelCount acts as the
                    // per-channel stride; with frameStride 8, channelCount 4, f=1, c=1, h=1 it
                    // reads entries 14 and 15.
                    int i = offsetHd + c * channelCount + offsetH;
                    block[2 * c] = samples[i];
                    block[2 * c + 1] = samples[i + 1];
                }
                // The write-back below reads block after this call, so whatever the processor
                // leaves in block replaces the original samples.
                SampleBuffer.getProcessor(format).process(block, reversed);
                for (int i = 0; i < SampleBuffer.channels(format); i++) {
                    int j = offsetHd + i * channelCount + offsetH;
                    samples[j] = block[2 * i];
                    samples[j + 1] = block[2 * i + 1];
                }
            }
        }
    }

    public void processBlock(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the table walk entirely and creates from this worker and the task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            int end;
            double level;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Lower bound sits scale/1000 under the first entry; scale 2.0 gives first -
                // 0.002.
                low = first - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the next table entry is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // The window is MathUtil.floor(scale) entries long, at least 1; if that is 3 and
                // start is 5, end is 7.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean matched;
            // A window running past the limit makes no create call and counts as unmatched.
            if (end >= limit) {
                matched = false;
            } else {
                // HIGH keeps level, LOW uses low, any other mode takes their midpoint.
                if (SplineInterpolator.mode != Mode.HIGH) {
                    if (SplineInterpolator.mode == Mode.LOW) {
                        level = low;
                    } else {
                        level = 0.5 * (low + level);
                    }
                }
                // Only a SCAN phase whose start entry lies below the first entry counts as
                // matched.
                matched = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || matched) {
                    SplineInterpolator.create(task, level, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), level, 0.0);
                }
            }

            // FIXED or a matched scan moves start past the window; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.FIXED || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk stops once start passes the last valid index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

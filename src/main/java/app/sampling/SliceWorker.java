/*
 * Runs over a range of frames and, for each pair index, gathers two values per channel into one
 * interleaved scratch array, passes it to the source buffer's view, and copies the results back
 * into data. The refineRange method walks table entries from index zero towards the buffer limit,
 * choosing a window and a value from the spline settings at each step, then calls either
 * applyRange or applyValue.
 */
package app.sampling;

import core.Profiler;
import core.types.Mode;
import core.types.Phase;
import core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class SliceWorker implements Runnable {
    private static String[] labels;

    public final SampleBuffer source;
    public final int startFrame;
    public final int endFrame;
    /**
     * Indexed as [frame][channel][2 * pair + 0 or 1] and rewritten in place by run, so the caller
     * sees the results in this same array.
     */
    public final float[][][] data;

    public SliceWorker(SampleBuffer source, int startFrame, int endFrame, float[][][] data) {
        this.source = source;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.data = data;
    }

    @Override
    public void run() {
        // Two floats per channel, allocated once and reused for every frame and pair.
        float[] temp = new float[SampleBuffer.channelCount(source) * 2];

        for(int index = startFrame; index < endFrame; ++index) {
            for(int i = 0; i < SampleBuffer.pairCount(source); ++i) {
                // Pair i sits at positions 2i and 2i+1 of each channel row, e.g. i = 3 uses 6 and
                // 7.
                int targetIndex = 2 * i;

                for(int channel = 0; channel < SampleBuffer.channelCount(source); ++channel) {
                    int offset = 2 * channel;
                    // Channel c fills temp[2c] and temp[2c+1], so three channels give c0a, c0b,
                    // c1a, c1b, c2a, c2b.
                    temp[offset] = data[index][channel][targetIndex];
                    temp[offset + 1] = data[index][channel][targetIndex + 1];
                }

                // the buffer's view works on the interleaved pairs of all channels in place
                SampleBuffer.view(source).read(temp);

                // Same layout as the gather, so each value returns to the slot it came from.
                for(int channel = 0; channel < SampleBuffer.channelCount(source); ++channel) {
                    int offset = 2 * channel;
                    data[index][channel][targetIndex] = temp[offset];
                    data[index][channel][targetIndex + 1] = temp[offset + 1];
                }
            }
        }
    }

    public void refineRange(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to create and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int from = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // E.g. threshold 2.0 and scale 500 give low 1.5.
                low = threshold - SplineInterpolator.scale * 0.001;
                last = from;
                // advance while the next table entry is still below the threshold
                while (last < limit - 1 && TableLookup.values[last + 1] < threshold) {
                    last++;
                }
                value = threshold;
            } else {
                // Window of max(toInt(scale), 1) entries starting at from, so at least one entry;
                // scale 4 and from 10 give last 13.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + from - 1;
                value = TableLookup.values[from];
                if (last < limit) {
                    low = TableLookup.values[last];
                }
            }

            boolean below = false;
            // A window reaching past limit - 1 applies nothing, but the loop still advances.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Midpoint, e.g. low 1.5 and value 2.0 give 1.75; SURFACE keeps value
                        // unchanged.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                below = SplineInterpolator.mode == Phase.STEP && TableLookup.values[from] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.applyRange(task, value, from, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // from moves past the window after a range was applied; otherwise from moves on by
            // one entry.
            int next = SplineInterpolator.mode == Phase.NONE || below ? last + 1 : from + 1;
            from = next;
            // next is always at least from + 1, so the walk ends; with a limit of 1 or less it
            // ends after one pass.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

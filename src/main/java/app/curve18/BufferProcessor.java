/*
 * Runs a writer over strided, interleaved float pairs in a shared array, and walks a lookup table
 * in windows to emit values to the interpolator. For each frame and block, run gathers the block's
 * pairs into a scratch buffer, passes the buffer to the config's writer, then scatters the results
 * back in place. processBuffer either hands the whole task to the interpolator's create when
 * tolerance is zero, or steps an index j through the table. Both methods read static state held by
 * other classes.
 */
package app.curve18;

import shared.base.core.Profiler;
import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;
import app.curve17.SampleBuffer;
import app4.Partition.RenderTask;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import util.Bounds2;

public class BufferProcessor implements Runnable {
    private static String[] labelNames;
    /**
     * Frames run from startFrame inclusive to endFrame exclusive.
     */
    public final int startFrame, endFrame;
    /**
     * run overwrites this array in place.
     */
    public final float[] samples;
    public final boolean inverted;
    public final SampleBuffer config;

    public BufferProcessor(final SampleBuffer config, final int startFrame, final int endFrame, final float[] samples,
            final boolean inverted) {
        this.config= config;
        this.startFrame= startFrame;
        this.endFrame= endFrame;
        this.samples= samples;
        this.inverted= inverted;
    }

    @Override
    public void run() {
        // Interleaved pairs: two floats per sample.
        final float[] buffer= new float[2 * SampleBuffer.getSampleCount(config)];
        for (int frame= startFrame; frame < endFrame; frame++) {
            // For example, frame 3 with a frame length of 100 starts at offset 300.
            final int frameOffset= frame * SampleBuffer.getFrameLength(config);

            for (int block= 0; block < SampleBuffer.getBlockCount(config); block++) {
                // Each block begins at the first float of its own pair, so block 2 starts two
                // pairs in, at offset 4.
                final int blockOffset= 2 * block;

                // Gather the strided pairs into the contiguous buffer.
                for (int idx= 0; idx < SampleBuffer.getSampleCount(config); idx++) {
                    // With frame offset 300, block 1 and stride 8, idx 3 reads floats 326 and 327
                    // into buffer slots 6 and 7.
                    final int idx1= frameOffset + blockOffset + idx * SampleBuffer.getStride(config);
                    final int idx2= 2 * idx;
                    buffer[idx2]= samples[idx1];
                    buffer[idx2 + 1]= samples[idx1 + 1];
                }

                // One buffer is reused for every block, and each gather rewrites all of its
                // entries first.
                SampleBuffer.getWriter(config).write(buffer, inverted);

                // Scatter the processed pairs back to their original positions.
                for (int idx= 0; idx < SampleBuffer.getSampleCount(config); idx++) {
                    final int idx1frame= frameOffset + blockOffset + idx * SampleBuffer.getStride(config);
                    final int idx2frame= 2 * idx;
                    samples[idx1frame]= buffer[idx2frame];
                    samples[idx1frame + 1]= buffer[idx2frame + 1];
                }
            }
        }
    }

    public void processBuffer(final RenderTask task, final Bounds2 bounds) {
        // A zero tolerance hands the whole task to create and skips the window loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int j= 0;
        final int limit= RenderTask.getBufferLimit();
        final double first= TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double x2= 0.0;
            double x3;
            int windowEnd;

            if (SplineInterpolator.mode != Phase.COUNT) {
                x2= first - SplineInterpolator.tolerance * 0.001;
                int runEnd= j;
                // Stopping at limit - 1 keeps runEnd + 1 inside the table's limit.
                while (runEnd < limit - 1 && TableLookup.values[runEnd + 1] < first) {
                    runEnd++;
                }
                x3= first;
                windowEnd= runEnd;
            } else {
                // Fixed-size window of samples starting at j.
                windowEnd= Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + j - 1;
                x3= TableLookup.values[j];
                // A window that passes the limit leaves x2 at zero, and the emission block below
                // is then skipped.
                if (windowEnd < limit) {
                    x2= TableLookup.values[windowEnd];
                }
            }

            boolean advance= false;
            if (windowEnd < limit) {
                // Pick the window's start, end or midpoint value.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // For example, x2 = 4 and x3 = 2 give a midpoint of 3.
                        x3= 0.5 * (x2 + x3);
                    } else {
                        x3= x2;
                    }
                }

                // This is true only in RANGE mode when entry j lies below the first table value.
                advance= SplineInterpolator.mode == Phase.RANGE && TableLookup.values[j] < first;

                if (SplineInterpolator.mode == Phase.COUNT || advance) {
                    SplineInterpolator.emit(task, x3, j, windowEnd);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), x3, 0.0);
                }
            }

            // These paths move j past the window; otherwise j moves on by one entry. The loop can
            // exit only through the check below.
            if (SplineInterpolator.mode == Phase.COUNT || advance) {
                j= windowEnd + 1;
            } else {
                j++;
            }
            // This is the loop's only exit, reached once j passes the last usable index.
            if (j > limit - 1) {
                return;
            }
        }
    }
}

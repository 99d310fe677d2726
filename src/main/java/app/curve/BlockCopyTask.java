/*
 * Moves channels of an interleaved float sample array through an AudioBuffer's mixer, and walks a
 * shared value table to issue spline creation calls. run either splits out one channel pair
 * (two-channel buffers) or takes groups of four channels, each into a planar scratch array. It
 * passes each frame-length block to the mixer's copyFrom, then writes the scratch array back into
 * samples. render reads static settings on SplineInterpolator (tolerance, mode, kind) and splits
 * TableLookup.values, up to RenderTask's buffer limit, into ranges, making one create call per
 * range.
 */
package app.curve;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.AudioBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

public class BlockCopyTask implements Runnable {
    public final AudioBuffer source;
    /**
     * Size of the scratch array in run; it must be at least 4 times the frame count when there are
     * more than two channels, or 2 times with two channels, or the planar writes overrun it.
     */
    public final int         length;
    public final int         sourceOffset;
    public final int         stride;
    public final int         step;
    /**
     * Interleaved frames: the sample of channel c in frame x sits at x * channelCount + c.
     */
    public final float[]     samples;
    public final boolean     interleaved;

    private static String[] tagNames;

    /**
     * Arguments come as step, then stride, the reverse of the field declaration order.
     */
    public
    BlockCopyTask(final AudioBuffer source, final int length, final int sourceOffset, final int step, final int stride, final float[] samples, final boolean interleaved) {
        this.source = source;
        this.length = length;
        this.sourceOffset = sourceOffset;
        this.step = step;
        this.stride = stride;
        this.samples = samples;
        this.interleaved = interleaved;
    }

    @Override
    public void
    run() {
        // Allocated on each run; holds one block of frameCount samples per channel, back to back.
        final float[] temp_copy = new float[this.length];

        if (AudioBuffer.getChannelCount(this.source) <= 2) {
            // With exactly two channels a single pair at 2 * step is handled; fewer channels do nothing
            if (AudioBuffer.getChannelCount(this.source) == 2) {
                for (int x = 0; x < AudioBuffer.getFrameCount(this.source); x++) {
                    final int i = x * AudioBuffer.getChannelCount(this.source) + 2 * this.step;
                    final int o = x;

                    temp_copy[o] = this.samples[i];
                    temp_copy[o + AudioBuffer.getFrameCount(this.source)] = this.samples[i + 1];
                }

                // sourceOffset is only compared against -1 here: -1 selects the two-argument
                // copyFrom, and any other value selects the overload that also takes interleaved.
                if (this.sourceOffset == -1) {
                    AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 0);
                    AudioBuffer.getMixer(this.source).copyFrom(temp_copy, AudioBuffer.getFrameCount(this.source));
                } else {
                    AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 0, this.interleaved);
                    AudioBuffer.getMixer(this.source).copyFrom(temp_copy, AudioBuffer.getFrameCount(this.source), this.interleaved);
                }

                // Writes the scratch array back, so samples ends up with whatever temp_copy holds
                // after the mixer calls.
                for (int x = 0; x < AudioBuffer.getFrameCount(this.source); x++) {
                    final int i = x * AudioBuffer.getChannelCount(this.source) + 2 * this.step;
                    final int o = x;

                    this.samples[i] = temp_copy[o];
                    this.samples[i + 1] = temp_copy[o + AudioBuffer.getFrameCount(this.source)];
                }
            }

            return;
        }

        // Each pass handles four channels starting at 4 * step, advancing by 4 * stride
        for (int offset = 4 * this.step; offset < AudioBuffer.getChannelCount(this.source); offset += 4 * this.stride) {
            for (int x = 0; x < AudioBuffer.getFrameCount(this.source); x++) {
                // For example, with 8 channels, step 0 and stride 1, the passes use offsets 0 and
                // 4, and frame 1 of the first pass reads samples[8] to samples[11].
                final int i = x * AudioBuffer.getChannelCount(this.source) + offset;
                final int o = AudioBuffer.getFrameCount(this.source) + x;

                temp_copy[x] = this.samples[i];
                temp_copy[o] = this.samples[i + 1];
                temp_copy[o + AudioBuffer.getFrameCount(this.source)] = this.samples[i + 2];
                temp_copy[o + 2 * AudioBuffer.getFrameCount(this.source)] = this.samples[i + 3];
            }

            if (this.sourceOffset == -1) {
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 0);
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, AudioBuffer.getFrameCount(this.source));
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 2 * AudioBuffer.getFrameCount(this.source));
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 3 * AudioBuffer.getFrameCount(this.source));
            } else {
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 0, this.interleaved);
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, AudioBuffer.getFrameCount(this.source), this.interleaved);
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 2 * AudioBuffer.getFrameCount(this.source), this.interleaved);
                AudioBuffer.getMixer(this.source).copyFrom(temp_copy, 3 * AudioBuffer.getFrameCount(this.source), this.interleaved);
            }

            // Writes back in the same layout that was read, so channel offset + k of frame x takes
            // block k of temp_copy.
            for (int x = 0; x < AudioBuffer.getFrameCount(this.source); x++) {
                final int i = x * AudioBuffer.getChannelCount(this.source) + offset;
                final int o = AudioBuffer.getFrameCount(this.source) + x;

                this.samples[i] = temp_copy[x];
                this.samples[i + 1] = temp_copy[o];
                this.samples[i + 2] = temp_copy[o + AudioBuffer.getFrameCount(this.source)];
                this.samples[i + 3] = temp_copy[o + 2 * AudioBuffer.getFrameCount(this.source)];
            }
        }
    }

    public void
    render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to the two-argument create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);

            return;
        }

        // runStart is the start of the current range within the table and only increases.
        int runStart = 0;

        final int limit = RenderTask.getBufferLimit();

        // The first table entry is the reference that later entries are compared with.
        final double first = TableLookup.values[0];

        Profiler.update();

        while (true) {
            double y1;
            double y2 = 0.0;

            int runEnd;

            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, with first = 10.0 and tolerance = 500.0, y2 = 9.5.
                y2 = first - SplineInterpolator.tolerance * 0.001;

                runEnd = runStart;

                // Scans forward while the next table value is below the first entry, stopping at
                // limit - 1 at most.
                while (runEnd < limit - 1 && TableLookup.values[runEnd + 1] < first) {
                    runEnd++;
                }

                y1 = first;
            } else {
                // A fixed-width window of floor(tolerance) entries ending at runEnd. For example, with
                // tolerance 4.0 and runStart = 0, runEnd is 3.
                runEnd = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + runStart - 1;
                y1 = TableLookup.values[runStart];

                // When the window runs past limit, y2 stays 0.0, but the check below then skips
                // the create call.
                if (runEnd < limit) {
                    y2 = TableLookup.values[runEnd];
                }
            }

            // Set when the range from runStart to runEnd is handed over and the start advances past it
            boolean ranged = false;

            // A range ending at or beyond limit makes no call; runStart still advances, which ends
            // the loop.
            if (runEnd < limit) {
                // START keeps y1, OCEAN_FLOOR takes y2, and any other kind takes the midpoint: y1
                // = 10.0 and y2 = 9.5 give 9.75.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        y1 = y2;
                    } else {
                        y1 = 0.5 * (y2 + y1);
                    }
                }

                // At runStart 0 this is always false, because values[0] is never less than itself.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[runStart] < first;

                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.create(task, y1, runStart, runEnd);
                } else {
                    // This branch uses RenderTask.current() rather than the task argument, and
                    // passes no range.
                    SplineInterpolator.create(RenderTask.current(), y1, 0.0);
                }
            }

            // In other modes runStart moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                // runEnd is never below runStart in either branch, so each pass moves runStart
                // forward by at least one and the loop ends. For example, a window of 0 to 3 moves
                // runStart to 4.
                runStart = runEnd + 1;
            } else {
                runStart++;
            }

            if (runStart > limit - 1) {
                return;
            }
        }
    }
}

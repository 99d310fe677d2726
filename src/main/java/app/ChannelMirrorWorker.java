/*
 * Mirrors rows of interleaved complex samples into their conjugate-symmetric halves over a frame
 * range when run, and separately scans TableLookup.values in windows, reporting one chosen value
 * per window through SplineInterpolator. run uses only the fields the constructor sets. process
 * depends on static settings held by SplineInterpolator and on the static table. Workers sharing
 * one samples array all write its row 0.
 */
package app;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class ChannelMirrorWorker implements Runnable {
    private static String[] strings;

    /**
     * run writes frames from startFrame up to but excluding endFrame, starting each row at bin
     * sourceOffset.
     */
    public final int startFrame;
    public final int endFrame;
    public final int sourceOffset;
    public final float[][] samples;
    public final SampleBuffer2 buffer;

    public ChannelMirrorWorker(SampleBuffer2 buffer, int startFrame, int endFrame, int sourceOffset, float[][] samples) {
        this.buffer = buffer;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.sourceOffset = sourceOffset;
        this.samples = samples;
    }

    @Override
    public void run() {
        for (int frame = this.startFrame; frame < this.endFrame; frame++) {
            // Each frame row copies from row capacity minus frame, so with capacity 16 frame 3
            // reads row 13.
            int mirror = SampleBuffer2.getCapacity(this.buffer) - frame;
            for (int bin = this.sourceOffset; bin < SampleBuffer2.getLength(this.buffer); bin++) {
                // rows hold interleaved (re, im) pairs; copy the conjugate of the mirrored bin
                int target = 2 * bin;
                // Bins mirror around length: with length 8, bin 5 writes indices 10 and 11 from
                // indices 6 and 7 (bin 3).
                int source = 2 * (SampleBuffer2.getLength(this.buffer) - bin);
                // Row 0 mirrors within itself and is rewritten on every frame pass.
                this.samples[0][target] = this.samples[0][source];
                this.samples[0][target + 1] = -this.samples[0][source + 1];
                this.samples[frame][target] = this.samples[mirror][source];
                this.samples[frame][target + 1] = -this.samples[mirror][source + 1];
            }
        }
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table scan and reports this worker with the task directly.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double low = 0.0;
            double value;
            int last;
            // Outside Phase.NONE the window grows while following entries stay below the first
            // entry, and low sits tolerance thousandths beneath it.
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001;
                int end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // In Phase.NONE the window spans at least one entry; a width of 3 from start 0
                // gives last 2.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }
            boolean advance = false;
            if (last < count) {
                // Mode.START keeps the window's opening value, Mode.END takes low, and any other
                // kind averages the two.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Only Phase.PARTIAL can advance, and only when the start entry lies below the
                // first entry.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, last);
                } else {
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
            }
            // moves past the reported range, otherwise moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || advance ? last + 1 : start + 1;
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}

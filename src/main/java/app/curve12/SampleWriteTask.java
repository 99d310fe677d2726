/*
 * Writes a float sample array into an audio buffer's channel at every stride-th sample position
 * starting at offset, and separately walks TableLookup.values in ranges that it passes to
 * SplineInterpolator. run chooses one of two channel writers based on mode. render reads static
 * state shared through SplineInterpolator and TableLookup, and when the scale is zero it defers
 * itself by registering instead of rendering.
 */
package app.curve12;

import app.base.core.Profiler;
import app.base.core.state.Mode;
import app.base.core.state.Phase;
import app.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.AudioBuffer;

public class SampleWriteTask
implements Runnable {
    public final AudioBuffer buffer;
    public final float[] samples;
    public final int offset;
    public final int stride;
    public final int mode;
    public final boolean looping;
    
    public SampleWriteTask(final AudioBuffer buffer, final int mode, final int offset, final int stride, final float[] samples, final boolean looping) {
        this.buffer = buffer;
        this.mode = mode;
        this.offset = offset;
        this.stride = stride;
        this.samples = samples;
        this.looping = looping;
    }
    
    @Override
    public void run() {
        // A mode of -1 uses the single-frame writer, which takes no looping flag; every other mode
        // writes through writeFrames with looping.
        if (this.mode != -1) {
            // The index counts samples and is multiplied by the frame size to get the write
            // position: offset 1, stride 2 and frame size 4 write at 4, 12, 20 and so on. The
            // stride must be positive for the loop to end.
            for (int index = this.offset; index < AudioBuffer.getSampleCount(this.buffer); index += this.stride) {
                AudioBuffer.getChannel(this.buffer).writeFrames(this.samples, index * AudioBuffer.getFrameSize(this.buffer), this.looping);
            }
        }
        else {
            for (int index = this.offset; index < AudioBuffer.getSampleCount(this.buffer); index += this.stride) {
                AudioBuffer.getChannel(this.buffer).writeFrame(this.samples, index * AudioBuffer.getFrameSize(this.buffer));
            }
        }
    }
    
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale gives no window width, so the task is registered together with the render
        // task and nothing is rendered now.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.start();
        do {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // In any phase but NONE, end keeps moving forward while the next entry stays below
                // the first table value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // In NONE phase the window is a fixed floor(scale) entries wide, with a minimum of
                // one: scale 2.7 with start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A window whose end runs past the table creates nothing, but start still advances.
            if (end < count) {
                // use the start value, the next value or the midpoint of both
                if (SplineInterpolator.valueMode != Mode.START) {
                    value = SplineInterpolator.valueMode != Mode.END ? 0.5 * (next + value) : next;
                }
                // matched can only be true in PARTIAL phase, when the entry at start is below the
                // first table value.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, value, start, end);
                }
                else {
                    SplineInterpolator.createDefault(RenderTask.current(), value, 0.0);
                }
            }
            // advance past the handled range; otherwise start moves on by one entry
            start = SplineInterpolator.mode == Phase.NONE || matched ? end + 1 : start + 1;
        } while (start <= count - 1);
    }
}

/*
 * For each frame in a range, the task copies pairs of values from a strided output buffer into a
 * contiguous work buffer, lets the source's frame renderer process them, and writes them back to
 * the same positions. A second method walks table values in windows, picks one value per window
 * and emits it either as a range or as a single point, steered by static settings on
 * SplineInterpolator.
 */
package app.search;

import lib.numeric.core.modes.Mode;
import lib.numeric.core.modes.Phase;
import lib.numeric.core.util.MathUtil;
import lib.numeric.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import samples.SampleBuffer2;

public class SampleRenderer implements Runnable {
    private static String[] labels;
    public final boolean interleaved;
    public final SampleBuffer2 source;
    public final long startFrame;
    public final long endFrame;
    public final long step;
    public final Buffer2 output;

    public SampleRenderer(SampleBuffer2 source, long startFrame, long endFrame, long step, Buffer2 output, boolean interleaved) {
        this.source = source;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.step = step;
        this.output = output;
        this.interleaved = interleaved;
    }

    @Override
    public void run() {
        // The work buffer holds two entries per source frame and is reused for every frame of the
        // range.
        Buffer2 buffer = new Buffer2(2L * SampleBuffer2.frameCount(this.source), false);
        for (long frame = this.startFrame; frame < this.endFrame; frame += 1) {
            long y = (frame * 2);
            // gather the strided pairs of this frame into the work buffer
            for (long x = 0; x < SampleBuffer2.frameCount(this.source); x += 1) {
                long xx = (x * 2);
                // For example, frame 3 with step 10 gives y = 6, so pair x = 2 moves output
                // entries 26 and 27 to work entries 4 and 5.
                long yy = ((x * this.step) + y);
                buffer.put(xx, this.output.get(yy));
                buffer.put((xx + 1), this.output.get((yy + 1)));
            }
            // The renderer works on the gathered buffer in place, so the scatter below must follow
            // it before the next frame's gather overwrites the buffer.
            SampleBuffer2.renderFrame(this.source).renderInto(buffer, this.interleaved);
            // scatter the processed pairs back to their strided positions
            for (long x = 0; x < SampleBuffer2.frameCount(this.source); x += 1) {
                long xx = (x * 2);
                long yy = ((x * this.step) + y);
                this.output.put(yy, buffer.get(xx));
                this.output.put((yy + 1), buffer.get((xx + 1)));
            }
        }
    }

    public void renderCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole job to create and skips the window walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits one thousandth of scale below the first value.
                lower = first - (SplineInterpolator.scale * 0.001);
                last = start;
                // advance while the next entry still lies before the first value
                while (last < (end - 1) && TableLookup.values[(last + 1)] < first) {
                    last += 1;
                }
                value = first;
            } else {
                // The window spans the rounded scale, at least one entry; a rounded scale of 3
                // with start 4 gives last = 6.
                last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < end) {
                    // When the window runs past the table end, lower keeps its 0.0 default.
                    lower = TableLookup.values[last];
                }
            }
            boolean ranged;
            // A window past the end emits nothing, and the start update below then ends the walk
            // in the NONE case.
            if (last >= end) {
                ranged = false;
            } else {
                // FIRST keeps value, SECOND takes lower, and any other mode takes their midpoint:
                // value 2.0 with lower 4.0 gives 3.0.
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode != Mode.SECOND) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // A range is emitted only in PARTIAL mode when the start entry lies below the
                // first table value.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emit(task, value, start, last);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                // Start moves past the window when it was emitted as a range; otherwise start moves
                // on by one entry.
                start = last + 1;
            } else {
                start++;
            }
            if (start > end - 1) {
                return;
            }
        }
    }
}

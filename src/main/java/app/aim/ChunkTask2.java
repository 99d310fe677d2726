/*
 * Writes a range of frames from a sample source into a buffer, and scans a shared lookup table to
 * emit value ranges through the spline interpolator. run fills frames from inclusive to exclusive;
 * if from is not below to it writes nothing. process reads static state in SplineInterpolator and
 * TableLookup, and hands off to create while scale is zero.
 */
package app.aim;

import engine.core.base.types.Mode;
import engine.core.base.types.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class ChunkTask2 implements Runnable {

    public final long         from;
    public final long         to;
    public final Buffer       buffer;
    public final SampleSource x;

    public ChunkTask2(SampleSource x, long from, long to, Buffer buffer) {
        this.x      = x;
        this.from   = from;
        this.to     = to;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        for (long frame = this.from; frame < to; frame++) {
            // Each frame starts at frame times stride, and its entries lie step apart. Example:
            // stride 8, step 2, frame 3 writes at 24, 26, 28 and so on.
            long position = frame * SampleSource.stride(x);
            for (long i = 0; i < SampleSource.count(x); i++) {
                SampleSource.row(x).write(buffer, position + i * SampleSource.step(x));
            }
        }
    }

    public void process(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int    crossingIdx1 = 0;
        int    limit = RenderTask.getBufferLimit();
        // The threshold is taken once from the first table entry and is kept for the whole scan.
        double threshold = TableLookup.values[0];

        Profiler.start();

        boolean iterator = true;
        while (iterator) {
            double minimum = 0.0;
            double maximum;
            int    crossingIdx2;

            if (SplineInterpolator.mode != Phase.NONE) {
                minimum = threshold - SplineInterpolator.scale * 0.001;
                // scan forward while the next sample stays below the threshold
                int examinee = crossingIdx1;
                // The scan stops at limit - 1 or at the first index whose successor is not below
                // the threshold.
                while (examinee < limit - 1 && TableLookup.values[examinee + 1] < threshold) {
                    examinee++;
                }
                crossingIdx2 = examinee;
                maximum      = threshold;
            } else {
                // Fixed-step mode takes round(scale) entries, at least one. Example: scale 3.4
                // with crossingIdx1 at 5 gives crossingIdx2 7.
                crossingIdx2 = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + crossingIdx1 - 1;
                maximum      = TableLookup.values[crossingIdx1];

                if (crossingIdx2 < limit) {
                    minimum = TableLookup.values[crossingIdx2];
                }
            }

            boolean emitRange = false;
            if (crossingIdx2 < limit) {
                // pick the first sample, the last sample or their average
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.LAST) {
                        maximum = minimum;
                    } else {
                        maximum = 0.5 * (minimum + maximum);
                    }
                }

                // A range is emitted in BELOW mode only when its first entry is below the
                // threshold.
                emitRange = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[crossingIdx1] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || emitRange) {
                    SplineInterpolator.emit(task, maximum, crossingIdx1, crossingIdx2);
                } else {
                    SplineInterpolator.emitValue(RenderTask.getDefault(), maximum, 0.0);
                }
            }

            // advance past the current range after a range was emitted or in fixed-step mode;
            // otherwise crossingIdx1 moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || emitRange) {
                // crossingIdx2 is never less than crossingIdx1, so each pass advances by at least
                // one and the loop ends.
                crossingIdx1 = crossingIdx2 + 1;
            } else {
                crossingIdx1++;
            }

            iterator = crossingIdx1 <= limit - 1;
        }
    }
}

package app.animation.curve;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

/**
 * Runnable over rows [start, end): each row's elements are copied into the row mirrored through
 * the buffer length, so ranges given to separate tasks can run in parallel only if their mirrored
 * targets do not overlap.
 */
public class SplineSampler implements Runnable {
    public final SampleBuffer sampleBuffer;
    public final long start;
    public final long end;
    public final long scale;
    public final long count;
    public final long step;
    public final Buffer2 buffer;

    private static String[] names;

    public SplineSampler(SampleBuffer sb, long sbOffset, long skip, long scale, long max, long step, Buffer2 buffer) {
        this.sampleBuffer = sb;
        this.start = sbOffset;
        this.end = skip;
        this.scale = scale;
        this.count = max;
        this.step = step;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        for (long row = start; row < end; row++) {
            // Row 0 gives j equal to the length, which the modulo below folds back to 0, so row 0
            // mirrors onto itself; e.g. length 8 maps row 3 to row 5.
            final long j = SampleBuffer.length(sampleBuffer) - row;
            final long sampleIndex2 = j % SampleBuffer.length(sampleBuffer) * scale;
            final long sampleIndex1 = row * scale;

            // copies each element to its mirrored position, negating the second component
            for (long i = 1; i < count; i++) {
                final long bufferIndex1 = sampleIndex2 + (SampleBuffer.getOffset(sampleBuffer) - i) * step;
                final long bufferIndex2 = sampleIndex1 + i * step;
                buffer.set(bufferIndex1, buffer.evaluate(bufferIndex2));
                // The odd slot is written negated while the even slot is copied as is, so elements
                // are taken as pairs of two longs.
                buffer.set(bufferIndex1 + 1, -buffer.evaluate(bufferIndex2 + 1));
            }
        }
    }

    public void fill(RenderTask task, CurveFitter2 curveFitter) {
        // without a scale the work is handed over to the interpolator
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.enqueue(this, task);
            return;
        }

        int j = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.start();
        while (true) {
            double prevSample = 0.0;
            double sample;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                prevSample = first - SplineInterpolator.scale * 0.001;
                int k = j;

                // Advances k while the next table value is below first, never past limit - 1, so
                // last stays within the table.
                while (k < limit - 1 && TableLookup.values[k + 1] < first) {
                    k++;
                }
                sample = first;
                last = k;
            } else {
                // With mode NONE a segment spans floor(scale) entries starting at j; e.g. scale
                // 3.7 and j 4 give last 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + j - 1;
                sample = TableLookup.values[j];
                if (last < limit) {
                    prevSample = TableLookup.values[last];
                }
            }

            boolean below = false;
            // When last reaches limit no point is created, but the position still advances in mode
            // NONE.
            if (last < limit) {
                if (SplineInterpolator.selection != Mode.LOWER) {
                    if (SplineInterpolator.selection != Mode.UPPER) {
                        sample = 0.5 * (prevSample + sample);
                    } else {
                        sample = prevSample;
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.create(task, sample, j, last);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), sample, 0.0);
                }
            }

            // the position advances past the segment when one was created for it; otherwise j moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                j = last + 1;
            } else {
                j++;
            }
            // This is the exit.
            if (j > limit - 1) {
                return;
            }
        }
    }
}

/*
 * Copies pairs of values from a table into an output buffer, and walks TableLookup values to hand
 * spans to SplineInterpolator.create. run transposes pairs: for each row j in [startIndex,
 * endIndex) and each k below count, the pair at k*step + 2*j in table is written to j*stride + 2*k
 * in output. fillBand reads SplineInterpolator's static scale, mode and kind. It repeatedly picks
 * a span [start, last], derives a value for it and moves start on until the buffer limit is
 * passed.
 */
package app.animation.curve;

import shared.engine.core.Profiler;
import shared.engine.core.mode.Mode;
import shared.engine.core.mode.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app4.Partition.RenderTask;

import app.curve18.SampleBuffer2;

public class BandRenderer implements Runnable {

    public final SampleBuffer2 context;
    public final long startIndex;
    public final long endIndex;
    public final long count;
    public final long stride;
    public final Buffer2 output;
    public final Buffer2 table;
    public final long step;

    public BandRenderer(SampleBuffer2 context, long startIndex, long endIndex, long count, long stride, Buffer2 output, Buffer2 table, long step) {

        this.context = context;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
        this.stride = stride;
        this.output = output;
        this.table = table;
        this.step = step;
    }

    @Override
    public void run() {

        long j = startIndex;

        while (true) {

            if (j >= endIndex) {

                break;
            }

            long k = 0;

            // For example, j=3 with stride=10 writes from output index 30 and reads table indices
            // 6, 6+step, 6+2*step and so on.
            long rowOffset = j * stride;
            long columnOffset = 2 * j;

            while (k < count) {

                // The two elements keep their order, so the one at the even table offset becomes
                // the first element of the output pair.
                output.set(rowOffset + 2 * k, table.get(k * step + columnOffset));
                output.set(rowOffset + 2 * k + 1, table.get(k * step + columnOffset + 1));

                k++;
            }

            j++;
        }
    }

    public void fillBand(RenderTask task, CurveFitter2 fitter) {

        boolean createComplete = false;

        // A scale of exactly zero is handled by one create call with this renderer and the task,
        // and the span loop is skipped.
        if (SplineInterpolator.scale == 0.0) {

            SplineInterpolator.create(this, task);

            createComplete = true;
        }

        if (createComplete) {

            return;
        }

        int start = 0;
        final int end = RenderTask.getBufferLimit();
        // Every pass compares against the first table entry, which is read once here.
        final double reference = TableLookup.values[0];

        Profiler.start();

        while (true) {

            double threshold = 0.0;
            int i;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {

                // With a phase set, i moves past each following entry below reference, up to end-1
                // at most, so the span covers the run of lower values after start.
                threshold = reference - SplineInterpolator.scale * 0.001;
                i = start;

                while (i < end - 1 && TableLookup.values[i + 1] < reference) {

                    i++;
                }

                value = reference;
                last = i;

            } else {

                // Without a phase, scale gives a span length of at least one: toIndex returning 3
                // with start 5 gives i=7, covering entries 5 to 7.
                i = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                last = i;

                if (i < end) {

                    threshold = TableLookup.values[i];
                }
            }

            // whether the next pass begins after the current band
            boolean advance;

            // A span ending at or beyond the limit makes no create call.
            if (last >= end) {

                advance = false;

            } else {

                // START keeps value, END takes threshold, and any other kind takes the midpoint;
                // value 2.0 and threshold 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.START) {

                    if (SplineInterpolator.kind != Mode.END) {

                        value = 0.5 * (threshold + value);

                    } else {

                        value = threshold;
                    }
                }

                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < reference;

                // The span's bounds go to the task only without a phase or when advancing;
                // otherwise the value goes to the default task with 0.0.
                if (SplineInterpolator.mode == Phase.NONE || advance) {

                    SplineInterpolator.create(task, value, start, last);

                } else {

                    SplineInterpolator.create(RenderTask.getDefault(), value, 0.0);
                }
            }

            // Otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {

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

/*
 * Copies and mirrors interleaved sample data within a shared float buffer, and walks a lookup
 * table to build spline segments. run handles frames start through end-1, reading a value pair
 * from each frame and writing it to two places, one with the first value negated. interpolate
 * steps through TableLookup.values either in fixed-width windows or in runs below the first entry,
 * and passes each derived value to SplineInterpolator.create.
 */
package app.curve4;

import core.base.common.Profiler;
import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class ResampleWorker implements Runnable {

    public final SampleBuffer source;

    public final int start, end, channels, count, step;
    public final float[] buffer;

    public ResampleWorker(SampleBuffer source, int start, int end, int channels, int count, int step, float[] buffer) {

        this.source = source;

        this.start = start;

        this.end = end;

        this.channels = channels;

        this.count = count;

        this.step = step;

        this.buffer = buffer;
    }

    @Override
    public void run() {

        for (int index = start; index < end; index++) {

            // The input frame mirrors the output frame as (size - index) mod size, so with size 8,
            // index 0 maps to 0 and index 3 maps to 5; both offsets are scaled by channels.
            int inOffset = ((SampleBuffer.size(source) - index) % SampleBuffer.size(source)) * channels, outOffset = index * channels;

            // The start expression evaluates to 1, so element 0 of each frame is never read or
            // written here.
            for (int eco = 0x3080 ^ 0x3081; eco < count; eco++) {

                // INDEX counts back from the source limit, while ADDR and ONDA both add the buffer
                // offset.
                final int INDEX = outOffset + (SampleBuffer.limit(source) - eco) * step, ADDR = inOffset + eco * step +

                SampleBuffer.offset(source), ONDA = INDEX + SampleBuffer.offset(source);

                float sample = buffer[INDEX + 1];

                buffer[ADDR] = sample;

                buffer[ONDA] = sample;

                sample = buffer[INDEX];

                // The mask evaluates to 1, so the negated value lands one slot after ADDR.
                buffer[ADDR + (0x1bc1 & 0x15)] = -sample;

                // read again: the write above may have touched this slot
                buffer[ONDA + (0x44 ^ 0x45)] = buffer[INDEX];
            }
        }
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 fitter) {

        // A zero scale sends the whole job to the other create overload.
        if (SplineInterpolator.scale == 0.0) {

            SplineInterpolator.create(this, renderTask);

            return;
        }

        int from = 0;

        int limit = RenderTask.getBufferLimit();

        // The first table entry is the reference value for the run-based mode.
        double first = TableLookup.values[0];

        Profiler.start();

        while (true) {

            double other = 0.0;

            double value;

            int to;

            if (SplineInterpolator.mode != Phase.NONE) {

                // Here other lies scale/1000 below first.
                other = first - SplineInterpolator.scale * 0.001;

                to = from;

                // advance while the next sample stays below the first one
                while (to < limit - 1 && TableLookup.values[to + 1] < first) {

                    to++;
                }

                value = first;

            } else {

                // The window spans max(scale, 1) entries: with scale as int 4 and from 0, to is 3.
                to = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + from - 1;

                value = TableLookup.values[from];

                // A window that runs past limit leaves other at 0.0, and no segment is created.
                if (to < limit) {

                    other = TableLookup.values[to];
                }
            }

            boolean split = false;

            if (to < limit) {

                if (SplineInterpolator.kind != Mode.START) {

                    // START keeps value, END takes other, and any other kind takes the midpoint:
                    // value 2 and other 4 give 3.
                    value = (SplineInterpolator.kind != Mode.END) ? 0.5 * (other + value) : other;
                }

                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[from] < first;

                if (SplineInterpolator.mode == Phase.NONE || split) {

                    SplineInterpolator.create(renderTask, value, from, to);

                } else {

                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }

            // from moves past the window when a segment was created over from..to; otherwise from
            // moves on by one entry.
            from = (SplineInterpolator.mode == Phase.NONE || split) ? to + 1 : from + 1;

            // The loop ends once from passes the last index below limit.
            if (from > limit - 1) {

                return;
            }
        }
    }
}

/*
 * Gathers interleaved value pairs from the output sink into a scratch slice, runs the input
 * buffer's reader over the slice, and scatters the results back to the same positions. run covers
 * blocks from start up to end, exclusive. partition walks the shared lookup table in ranges,
 * handing each range to SplineInterpolator according to its static scale, kind and blend settings.
 */
package app.sampling;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class BlockCopyTask implements Runnable {
    public final long start;
    public final long end;
    public final Sink output;
    public final boolean inverted;
    public final SampleBuffer input;

    public BlockCopyTask(SampleBuffer input, long start, long end, Sink output, boolean inverted) {
        this.input = input;
        this.start = start;
        this.end = end;
        this.output = output;
        this.inverted = inverted;
    }

    @Override
    public void run() {
        // interleaved pairs, two values per sample
        Sink slice = new Sink(2L * SampleBuffer.sampleCount(input), false);
        for (long dd = start; dd < end; dd++) {
            // Base offset of block dd; for example, a stride of 100 and dd 3 give 300.
            long s = dd * SampleBuffer.blockStride(input);
            for (long r = 0L; r < SampleBuffer.blockCount(input); r++) {
                long offset = 2L * r;
                for (long t = 0L; t < SampleBuffer.sampleCount(input); t++) {
                    // Pair t of row r starts at s + 2r + t * sampleStride; for example, s 300, r
                    // 1, stride 8 and t 2 give 318 and 319.
                    long u = s + offset + t * SampleBuffer.sampleStride(input);
                    long k = 2L * t;
                    slice.set(k, output.get(u));
                    slice.set(k + 1L, output.get(u + 1L));
                }
                // The reader works on the contiguous slice, so the results must be scattered back
                // before the next row overwrites it.
                SampleBuffer.reader(input).copyTo(slice, inverted);
                for (long t = 0L; t < SampleBuffer.sampleCount(input); t++) {
                    long u = s + offset + t * SampleBuffer.sampleStride(input);
                    long k = 2L * t;
                    output.set(u, slice.get(k));
                    output.set(u + 1L, slice.get(k + 1L));
                }
            }
        }
    }

    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale calls initialize and skips partitioning.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.initialize(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.count();
        double first = TableLookup.table[0];
        m.a();
        do {
            double previous = 0.0;
            int last;
            double value;
            int stop;
            if (SplineInterpolator.kind != ap.a) {
                // previous sits scale / 1000 below first, and the range grows while the next entry
                // is below first.
                previous = first - SplineInterpolator.scale * 0.001;
                last = index;
                while (last < count - 1 && TableLookup.table[last + 1] < first) {
                    last++;
                }
                value = first;
                stop = last;
            } else {
                // A fixed width of at least one is used; width 4 at index 8 gives last 11.
                last = Math.max(d.a(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.table[index];
                stop = last;
                if (last < count) {
                    previous = TableLookup.table[last];
                }
            }
            boolean matched;
            // A range that runs past the table's end is not evaluated.
            if (stop >= count) {
                matched = false;
            } else {
                // ao.a keeps value, ao.c takes previous, and any other blend averages the two.
                if (SplineInterpolator.blend != ao.a) {
                    if (SplineInterpolator.blend != ao.c) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                matched = SplineInterpolator.kind == ap.b && TableLookup.table[index] < first;
                if (SplineInterpolator.kind == ap.a || matched) {
                    SplineInterpolator.evaluate(task, value, index, stop);
                } else {
                    SplineInterpolator.evaluateAt(RenderTask.current(), value, 0.0);
                }
            }
            // advance past the evaluated range, otherwise move on by one index
            if (SplineInterpolator.kind == ap.a || matched) {
                // A range evaluated as a whole is skipped in one step.
                index = stop + 1;
            } else {
                index++;
            }
        } while (index <= count - 1);
    }
}

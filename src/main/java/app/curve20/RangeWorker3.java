package app.curve20;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.ByteSink2;

/**
 * Copies a contiguous range from one {@link ByteSink2} to another by
 * advancing through the range one position at a time.
 */
public final class RangeWorker3 implements Runnable {

    public final ByteSink2  source;
    public final ByteSink2  sink;

    public final long rangeStart;
    public final long rangeEnd;
    public final long sourceOffset;
    public final long sinkOffset;

    public RangeWorker3(long rangeStart, long rangeEnd, ByteSink2 sink, long sinkOffset, ByteSink2 source, long sourceOffset){
        this.rangeStart  = rangeStart;
        this.rangeEnd    = rangeEnd;
        this.sink        = sink;
        this.sinkOffset  = sinkOffset;
        this.source = source;
        this.sourceOffset     = sourceOffset;
    }

    @Override
    public void run() {
        // j counts positions, not bytes read so far, so both sides shift by their own offsets;
        // e.g. rangeStart 2, rangeEnd 5, sourceOffset 10, sinkOffset 0 copies source 12, 13, 14 to
        // sink 2, 3, 4. An empty or inverted range copies nothing.
        for (long j = this.rangeStart; j < this.rangeEnd; j++) {
            sink.write(sinkOffset + j, source.read(sourceOffset + j));
        }
    }

    /**
     * Walks the shared sample values in segments and hands each segment's
     * value to the {@link SplineInterpolator}; without a scale the whole
     * task is handed over at once.
     */
    public void process(RenderTask task, CurveFitter2 fitter){
        // A zero scale skips segmenting entirely and hands the whole task over in one call.
        if (SplineInterpolator.SPLINE_SCALE == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.sampleCount();
        // Reads the first sample before the loop, so Samples.values must hold at least one value.
        double reference = Samples.values[0];
        m.a();
        do {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.SPLINE_MODE != ap.a) {
                // The scale is taken in thousandths; a scale of 5 puts previous at reference -
                // 0.005.
                previous = reference - SplineInterpolator.SPLINE_SCALE * 0.001;
                end = index;
                // extend the segment while the following values stay below the reference
                while (end < count - 1 && Samples.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // In ap.a mode a segment covers d.a(scale) values starting at index, ending
                // inclusively at end.
                end = Math.max(d.a(SplineInterpolator.SPLINE_SCALE), 1) + index - 1;
                value = Samples.values[index];
                if (end < count) {
                    previous = Samples.values[end];
                }
            }
            boolean matched = false;
            // A segment whose end runs past the last sample submits nothing.
            if (end < count) {
                if (SplineInterpolator.SPLINE_BLEND != ao.a) {
                    if (SplineInterpolator.SPLINE_BLEND == ao.c) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                matched = SplineInterpolator.SPLINE_MODE == ap.b && Samples.values[index] < reference;
                if (SplineInterpolator.SPLINE_MODE == ap.a || matched) {
                    SplineInterpolator.submitSample(task, value, index, end);
                } else {
                    SplineInterpolator.submitConstant(RenderTask.current(), value, 0.0);
                }
            }
            // Only ap.a mode or a matched segment moves index past the segment end; otherwise
            // index moves on by one entry.
            if (SplineInterpolator.SPLINE_MODE == ap.a || matched) {
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= count - 1);
    }


}

/*
 * Fills a buffer over a range of indices when run, and scans a shared value table to sample ranges
 * or single points. The run method walks the half-open index range given at construction and
 * passes each scaled offset to a view of the sample buffer. The sampleCurve method reads static
 * state on SplineInterpolator and TableLookup. That state picks the range width and the
 * representative value for each step.
 */
package app.layout;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import sampling.SampleBuffer2;

public class TileRenderTask implements Runnable {

    public final Buffer2 buffer;
    public final long start;
    public final long end;
    public final SampleBuffer2 sampleBuffer;
    public final long stride;
    public final boolean flag;

    private static String[] names;

    public TileRenderTask(SampleBuffer2 sampleBuffer, long start, long end,
                          Buffer2 buffer, long stride, boolean flag) {
        this.sampleBuffer = sampleBuffer;
        this.start = start;
        this.end = end;
        this.buffer = buffer;
        this.stride = stride;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Visits each index in [start, end) at offset i * stride. For example, start 2, end 4 and
        // stride 8 give offsets 16 and 24. Nothing is filled when start is not below end.
        for(long i = start; i < end; i++) {
            SampleBuffer2.view(sampleBuffer).fill(buffer, i * stride, flag);
        }
    }

    public void sampleCurve(RenderTask renderTask, CurveFitter2 curveFitter) {
        // A scale of exactly zero hands off to create and skips the scan entirely.
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold the phased mode compares against.
        double first = TableLookup.values[0];
        Profiler.begin();
        while(true) {
            double lower = 0.0;
            double value;
            int rangeEnd;
            if(SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.scale * 0.001;
                rangeEnd = index;
                // Extends the range while the following entry is below first, stopping at limit -
                // 1.
                while(rangeEnd < limit - 1 && TableLookup.values[rangeEnd + 1] < first) {
                    rangeEnd++;
                }
                value = first;
            }
            else {
                // The range is at least one entry wide. A width of 3 from index 4 gives rangeEnd
                // 6.
                rangeEnd = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if(rangeEnd < limit) {
                    lower = TableLookup.values[rangeEnd];
                }
            }
            boolean leading = false;
            // A range running past the limit is not sampled, and the scan only advances.
            if(rangeEnd < limit) {
                // START keeps value, END uses lower, and any other kind takes the midpoint. For
                // example, lower 2 and value 4 give 3.
                if(SplineInterpolator.kind != Mode.START) {
                    if(SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (lower + value);
                    }
                    else {
                        value = lower;
                    }
                }
                leading = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[index] < first;
                if(SplineInterpolator.mode == Phase.NONE || leading) {
                    SplineInterpolator.sampleRange(renderTask, value, index, rangeEnd);
                }
                else {
                    SplineInterpolator.samplePoint(RenderTask.current(), value, 0.0);
                }
            }
            // Without a phase, or after a leading sample, the scan moves past the current range
            int next = SplineInterpolator.mode != Phase.NONE && !leading ? index + 1 : rangeEnd + 1;
            index = next;
            // Stops once the next index passes the last entry. With limit 5, a next of 5 returns.
            if(next > limit - 1) {
                return;
            }
        }
    }
}

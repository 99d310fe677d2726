/*
 * Copies a block of rows from a sample buffer into a sink, and splits a lookup table into index
 * ranges applied to a render task. run walks the half-open row range and passes each element
 * position to the source's writer. splitRange walks the samples up to the render task's buffer
 * limit, picking each range's end index and a value.
 */
package app.render7;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeTask3 implements Runnable
{
    public final Buffer sink;
    public final boolean enabled;
    public final SampleBuffer source;
    /**
     * Rows run from start inclusive to end exclusive.
     */
    public final long start;
    public final long end;
    private static String[] labels;
    
    public RangeTask3(final SampleBuffer source, final long start, final long end, final Buffer sink, final boolean enabled) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.sink = sink;
        this.enabled = enabled;
    }
    
    @Override
    public void run() {
        for (long row = this.start; row < this.end; ++row) {
            // For example, with stride 100 and step 4, row 2 and column 3 land at 212.
            final long offset = row * SampleBuffer.getRowStride(this.source);
            for (long column = 0L; column < SampleBuffer.getRowLength(this.source); ++column) {
                SampleBuffer.getWriter(this.source).write(this.sink, offset + column * SampleBuffer.getStep(this.source), this.enabled);
            }
        }
    }
    
    public void splitRange(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero tolerance means no splitting; the whole task is submitted.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.submitTask(this, renderTask);
            return;
        }
        int from = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.samples[0];
        Profiler.start();
        while (true) {
            double upper = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // This bound depends only on the first sample and the tolerance, not on the
                // scanned range.
                upper = first - SplineInterpolator.tolerance * 0.001;
                last = from;
                // advance while the next sample is still below the first one
                while (last < limit - 1 && TableLookup.samples[last + 1] < first) {
                    ++last;
                }
                value = first;
            }
            else {
                // the tolerance gives the number of samples in this range
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
                value = TableLookup.samples[from];
                if (last < limit) {
                    upper = TableLookup.samples[last];
                }
            }
            boolean found = false;
            if (last < limit) {
                // START keeps the first value, END takes the upper bound, and any other mode takes
                // the midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (upper + value);
                    }
                    else {
                        value = upper;
                    }
                }
                found = SplineInterpolator.mode == Phase.RANGE && TableLookup.samples[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.applyRange(renderTask, value, from, last);
                }
                else {
                    SplineInterpolator.applyValue(RenderTask.getDefault(), value, 0.0);
                }
            }
            // without a match in search mode, from moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || found) {
                from = last + 1;
            }
            else {
                ++from;
            }
            // A range whose end reaches the limit applies nothing, and the loop then stops here.
            if (from > limit - 1) {
                return;
            }
        }
    }
}

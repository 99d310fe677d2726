/*
 * Runs a channel transform in place over a range of columns of a channel-major sample buffer, and
 * walks a lookup table to plot values for a render task. As a Runnable, each instance reads and
 * writes only columns offset up to end, exclusive, gathering one value per channel into a frame,
 * handing it to the format's processor and storing the result back. The render method steps
 * through TableLookup.values; SplineInterpolator's mode sets how far each step reaches, and its
 * kind picks the plotted value.
 */
package app.curve22;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class SampleCopier implements Runnable
{
    private static String[] strings;
    public final int offset;
    public final int end;
    public final double[] source;
    /**
     * Passed unchanged as the second argument of every processor call.
     */
    public final boolean interleaved;
    public final SampleSource format;

    public SampleCopier(final SampleSource file, final int offset, final int end, final double[] samples, final boolean increment) {
        this.format = file;
        this.offset = offset;
        this.end = end;
        this.source = samples;
        this.interleaved = increment;
    }
    
    @Override
    public void run() {
        // The frame is sized once and reused for every column.
        final double[] frame = new double[SampleSource.channelCount(this.format)];
        for (int offset = this.offset; offset < this.end; ++offset) {
            // gather one column of the strided buffer, process it and write it back in place
            for (int i = 0; i < SampleSource.channelCount(this.format); ++i) {
                // Channel i of a column sits stride entries after channel i-1, so with stride 100,
                // channel 2 of column 5 is index 205.
                frame[i] = this.source[(i * SampleSource.stride(this.format)) + offset];
            }
            SampleSource.processor(this.format).process(frame, this.interleaved);
            for (int i = 0; i < SampleSource.channelCount(this.format); ++i) {
                this.source[(i * SampleSource.stride(this.format)) + offset] = frame[i];
            }
        }
    }
    
    public void render(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero interval hands the work to SplineInterpolator.create.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int count = RenderTask.size();
        final double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Any mode other than FIXED reaches from start past the following entries that are
                // below the first table value.
                low = first - SplineInterpolator.interval * 0.001;
                int end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
                last = end;
            } else {
                // FIXED covers floor(interval) entries, at least one, so interval 3.7 and start 4
                // give last 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }
            boolean advance;
            // A step running past the table plots nothing; in FIXED mode start then exceeds count
            // - 1 and the loop ends.
            if (last >= count) {
                advance = SplineInterpolator.mode == Phase.FIXED;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes low, and any other kind takes their
                // midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // PARTIAL plots a span only while the start entry is below the first table value.
                final boolean ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                advance = SplineInterpolator.mode == Phase.FIXED || ahead;
                if (advance) {
                    SplineInterpolator.plot(renderTask, value, start, last);
                } else {
                    SplineInterpolator.plot(RenderTask.current(), value, 0.0);
                }
            }
            // without advancing, start moves on by one entry
            if (advance) {
                start = last + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}

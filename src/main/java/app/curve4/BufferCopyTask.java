/*
 * Copies each row's column blocks from a flat float array into a three-dimensional table and feeds
 * every block into the format's buffer, for the half-open row range [startIndex, endIndex). It
 * also walks the shared TableLookup values in steps, driven by SplineInterpolator's static offset,
 * mode and kind, and either interpolates a span or reports a single value on each step.
 */
package app.curve4;

import lib.base.common.Profiler;
import lib.base.common.mode.Mode;
import lib.base.common.mode.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class BufferCopyTask
implements Runnable
{
    public final float[] samples;
    public final int startIndex;
    public final SampleBuffer format;
    public final float[][][] table;
    public final int endIndex;
    
    public BufferCopyTask(final SampleBuffer format, final int startIndex, final int endIndex, final float[] samples, final float[][][] table) {
        super();
        this.format = format;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.samples = samples;
        this.table = table;
    }
    
    @Override
    public void run() {
        // Rows run from startIndex inclusive to endIndex exclusive, so the loop does nothing when
        // startIndex >= endIndex.
        for (int i = this.startIndex; i < this.endIndex; ++i) {
            final int n = i * SampleBuffer.getRowLength(this.format);
            for (int j = 0; j < SampleBuffer.getColumnCount(this.format); ++j) {
                // Each block starts at the row base plus j times the stride; for example, row base
                // 24 with stride 4 puts column 2 at 32. table[i][j] must hold at least the copy
                // length.
                System.arraycopy(this.samples, n + j * SampleBuffer.getStride(this.format), this.table[i][j], 0, SampleBuffer.getCopyLength(this.format));
                // Blocks go into the buffer in row-then-column order.
                SampleBuffer.getBuffer(this.format).put(this.table[i][j]);
            }
        }
    }
    
    public void interpolateSpline(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero offset hands the whole job to create and skips the stepping loop.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // previous is first lowered by offset thousandths; for example, offset 250 gives
                // first - 0.25.
                previous = first - SplineInterpolator.offset * 0.001;
                index = start;
                // find the last entry before the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                value = first;
                end = index;
            }
            else {
                // The span covers max(floor(offset), 1) entries, so offset 3.7 with start 0 gives
                // end 2, and an offset below 1 gives a single entry.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            int next;
            if (end >= count) {
                // In NONE mode end + 1 exceeds count - 1, so the loop ends after this step.
                next = (SplineInterpolator.mode == Phase.NONE) ? end + 1 : start;
            }
            else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of the two values; for example, previous 2 and value 4 give 3.
                        value = 0.5 * (previous + value);
                    }
                    else {
                        value = previous;
                    }
                }
                final boolean before = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || before) {
                    SplineInterpolator.interpolate(renderTask, value, start, end);
                    next = end + 1;
                }
                else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }
}

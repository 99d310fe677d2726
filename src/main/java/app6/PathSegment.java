/*
 * Decodes a segment's settings from a DataReader and then draws values from the shared sample
 * table in TableLookup. readFields fills the fields in a fixed order and hands the rest of the
 * input to readTail. writeTo is driven by static state in SplineInterpolator: it either hands the
 * whole segment to SplineInterpolator.draw or walks the table window by window.
 */
package app6;

import lib.base.common.Profiler;
import lib.base.common.plot.Mode;
import lib.base.common.plot.Phase;
import lib.base.common.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.AbstractCodec;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

public class PathSegment extends AbstractCodec {

    private int pageCount;

    private int mode;

    private int offset;

    private boolean enabled;

    private long timeout;

    private long deadline;

    private static String[] labels;

    @Override
    public void readFields(DataReader reader) throws IOException {
        this.pageCount = reader.readInt();
        int temp = reader.readInt();
        // Bits 2–7 of the word give mode and bit 1 gives enabled; for example 182 gives mode 45
        // and enabled true.
        this.mode = (temp >> 2) & 63;
        boolean z = ((temp >> 1) & 1) == 1;
        this.enabled = z;
        // The order of these reads must match the encoded layout, since each read continues where
        // the last stopped.
        this.offset = (int) reader.readBits(3);
        this.timeout = reader.readBits(4);
        this.deadline = reader.readBits(4);
        readTail(reader);
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getMode() {
        return this.mode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getOffset() {
        return this.offset;
    }

    public long getTimeout() {
        return this.timeout;
    }

    public long getDeadline() {
        return this.deadline;
    }

    @Override
    public void writeTo(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance there are no windows to form, so the segment is drawn as a whole.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.draw(this, task);
            return;
        }
        int count = RenderTask.getSampleCount();
        // The target is the first sample and stays fixed for the whole walk.
        double target = TableLookup.values[0];
        Profiler.start();
        int start = 0;
        // Walk the sample table window by window, drawing one value per window.
        while (true) {
            double lower = 0.0d;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = target - SplineInterpolator.tolerance * 0.001d;
                end = start;
                // The window grows while the next sample is still below the target.
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The window is a fixed width of floor(tolerance), at least 1; tolerance 3.7 at
                // start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance;
            // A window past the table end draws nothing.
            if (end >= count) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                // LATEST keeps the start value, EARLIEST uses lower, and any other kind takes the
                // midpoint, so 2 and 4 give 3.
                if (SplineInterpolator.kind != Mode.LATEST) {
                    if (SplineInterpolator.kind != Mode.EARLIEST) {
                        value = 0.5d * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean behind = SplineInterpolator.mode == Phase.RUNNING && TableLookup.values[start] < target;
                advance = SplineInterpolator.mode == Phase.NONE || behind;
                if (advance) {
                    SplineInterpolator.draw(task, value, start, end);
                } else {
                    SplineInterpolator.draw(RenderTask.current(), value, 0.0d);
                }
            }
            // Since end is never below start, each pass moves start forward, so the loop always
            // ends.
            int next = advance ? end + 1 : start + 1;
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}

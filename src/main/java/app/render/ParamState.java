package app.render;

import base.core.shared.types.Mode;
import base.core.shared.types.Phase;
import base.core.shared.math.MathUtil;
import base.core.shared.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet;

import sampling.Samples;

import geometry.Bounds;

import app.curve10.SplineInterpolator;

import app.element.Element;

import app.curve15.RenderTask;
import app.net.DataStream;

public class ParamState implements Packet {

    public double upperBound;
    public double defaultValue;
    public boolean enabled;
    private static String[] tags;
    public float scale;
    public boolean useDefault;
    public double lowerBound;
    public float offset;
    public boolean hasOffset;

    public ParamState() {
    }

    public ParamState(boolean enabled_) {
        this.enabled = enabled_;
    }

    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void write(DataStream stream) throws IOException {
        // Any nonzero byte counts as enabled.
        this.enabled = (stream.readUnsignedByte() != 0);
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        // Writes the flag as one byte, 1 or 0, matching the read in write.
        stream.writeByte(this.enabled ? 1 : 0);
    }

    // The packet stream the subclasses read and write: the same flag, read and written as above.
    public void write(app4.DataStream stream) throws IOException {
        this.write((DataStream) stream);
    }

    public void writeFooter(app4.DataStream stream) throws IOException {
        this.writeFooter((DataStream) stream);
    }

    // A chat printer is taken as the node visitor it also is.
    /** The same as accept(NodeVisitor), as the subclasses hand a visitor on to it. */
    public void acceptNode(NodeVisitor visitor) {
        this.accept(visitor);
    }

    public void accept(app.curve12.ChatPrinter printer) {
        this.accept((NodeVisitor) printer);
    }

    /**
     * These getters return the stored bound only when useDefault is set and otherwise pass the
     * caller's fallback through.
     */
    public double clampMax(double fallback) {
        return this.useDefault ? this.upperBound : fallback;
    }

    public double clampMin(double fallback) {
        return this.useDefault ? this.lowerBound : fallback;
    }

    public double orDefault(double fallback) {
        return this.useDefault ? this.defaultValue : fallback;
    }

    /**
     * Scale and offset are governed by hasOffset, not by useDefault.
     */
    public float orScale(float fallback) {
        return this.hasOffset ? this.scale : fallback;
    }

    public float orOffset(float fallback) {
        return this.hasOffset ? this.offset : fallback;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void accept(Element element) {
        this.accept((NodeVisitor) element);
    }

    public void findNearest(final RenderTask task, final Bounds bounds) {
        // Without a step the whole task is emitted at once.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int start = 0;
        final int size = RenderTask.buffer();
        final double cursor = Samples.values[0];
        Profiler.mark();
        while (true) {
            double bound = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Here bound sits just below the cursor, at a thousandth of the step; with step
                // 2.0 and cursor 10.0 it is 9.998.
                bound = cursor - SplineInterpolator.step * 1.0E-3;
                int k = start;
                // Advance to the last sample that still lies before the cursor.
                while (k < size - 1 && Samples.values[k + 1] < cursor) {
                    k++;
                }
                value = cursor;
                end = k;
            } else {
                // The window covers floor(step) samples from start, inclusive: step 3.7 at start 4
                // gives end 6, so samples 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = Samples.values[start];
                if (end < size) {
                    bound = Samples.values[end];
                }
            }
            boolean advance;
            // A window that would run past the buffer emits nothing, and the loop then ends on the
            // size check below.
            if (end >= size) {
                advance = false;
            } else {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Filters other than SURFACE and OCEAN_FLOOR use the midpoint of bound and
                        // value; SURFACE keeps value and OCEAN_FLOOR takes bound.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // PARTIAL mode consumes the range only while its first sample lies before the
                // cursor.
                advance = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < cursor;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
                }
            }
            final int next;
            // When nothing was consumed, start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The walk stops once the next start is past the last buffer index.
            if (next > size - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void findNearest(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

/*
 * Stores a count and a mode that move through a DataStream as an int followed by one byte, and
 * passes itself to a PartitionVisitor. interpolate walks TableLookup.values from index 0 up to
 * RenderTask.getBufferLimit(). For each range it picks a value according to SplineInterpolator's
 * static scale, mode and kind, then either reports the range or applies the value to the current
 * render task.
 */
package app.aim;

import lib.engine.core.Profiler;
import lib.engine.core.anim.Mode;
import lib.engine.core.anim.Phase;
import lib.engine.core.math.MathUtil;

import java.io.IOException;

import protocol.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import model.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import common.DataStream;
import common.partition.PartitionVisitor;
import app.curve15.RenderTask;

public class SampleMessage implements NodeVisitor {
    private int count;
    private int mode;
    private static String[] TABLE;

    public SampleMessage() {
    }

    public SampleMessage(Entity entity, int mode) {
        this.count = entity.getValue();
        this.mode = mode;
    }

    @Override
    public void write(DataStream stream) throws IOException {
        // Must read in the same order writeFooter writes, an int then one byte, or every later
        // field in the stream shifts.
        this.count = stream.readInt();
        this.mode = stream.readUnsignedByte();
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        stream.writeInt(this.count);
        // Only the low eight bits are written, so a mode round-trips only within 0 to 255.
        stream.writeByte(this.mode);
    }

    public void handle(PartitionVisitor visitor) {
        visitor.visit(this);
    }

    public int getCount() {
        return this.count;
    }

    public int getMode() {
        return this.mode;
    }

    @Override
    public void accept(ChatPrinter listener) {
        // The listener must also be a PartitionVisitor, or the cast throws ClassCastException.
        handle((PartitionVisitor) listener);
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero scale is handed off instead.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int bufferLimit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        int start = 0;
        // A do-while runs the body once even when the buffer limit is zero or less.
        do {
            double endValue = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The scale is read in thousandths, e.g. scale 500 with first = 2.0 gives endValue
                // 1.5.
                endValue = first - SplineInterpolator.scale * 0.001d;
                end = start;
                // Grows end while the next entry is still below first, stopping at the last index.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range spans floor(scale) entries, at least one; scale 3.7 with start 4 gives
                // end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // Past the limit, endValue stays 0.0 and the check below skips this range.
                if (end < bufferLimit) {
                    endValue = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        value = endValue;
                    } else {
                        // Midpoint of the range ends, e.g. 2.0 and 4.0 give 3.0.
                        value = 0.5d * (endValue + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(renderTask, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0d);
                }
            }
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= bufferLimit - 1);
    }
}

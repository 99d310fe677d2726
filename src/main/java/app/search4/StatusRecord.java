/*
 * StatusRecord holds an entity index and a flag byte and moves them through a DataStream as an int
 * followed by a byte. accept hands the record to a visitor, and resolve turns the index back into
 * an entity through a Context. fillSamples walks TableLookup.values up to the buffer limit in
 * segments and feeds SplineInterpolator samples, steered by its static step, mode and filter.
 */
package app.search4;

import lib.base.core.Profiler;
import lib.base.core.settings.Mode;
import lib.base.core.settings.Phase;
import lib.base.core.math.MathUtil;

import java.io.IOException;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import scene.Context;

import entity.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import stream.handler.Visitor;
import app.curve15.RenderTask;
import app4.DataStream;

public class StatusRecord implements NodeVisitor {
    private static String[] stator;
    private int index;
    private byte flags;

    public StatusRecord() {
    }

    /**
     * Only the entity's index is kept, so resolve needs a Context that can look it up again.
     */
    public StatusRecord(Entity poseView, byte b) {
        index = poseView.getIndex();
        flags = b;
    }

    @Override
    public void write(DataStream dataStream1) throws IOException {
        // The int-then-byte read order must match writeFooter, or the fields come back shifted.
        index = dataStream1.readInt();
        flags = dataStream1.readByte();
    }

    @Override
    public void writeFooter(DataStream dataStream1) throws IOException {
        dataStream1.writeInt(index);
        dataStream1.writeByte(flags);
    }

    public void accept(Visitor visitor) {
        visitor.visitStatus(this);
    }

    public Entity resolve(Context context) {
        return context.lookup(index);
    }

    public byte getFlags() {
        return flags;
    }

    @Override
    public void accept(ChatPrinter chatPrinter) {
        // The cast picks the Visitor overload so visitStatus runs, and it throws
        // ClassCastException for a ChatPrinter that is not a Visitor.
        accept((Visitor) chatPrinter);
    }

    public void fillSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero step hands the work to create.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // The target sits step thousandths below the threshold; with step 2.0 it is
                // threshold minus 0.002.
                target = threshold - SplineInterpolator.step * 0.001;
                // advance to the last entry still below the threshold
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // In FIXED mode a segment spans floor(step) entries and at least one; with step
                // 3.7 and start 4, end is 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // When the segment runs past count, target stays 0.0 and the check below adds no
                // sample.
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            boolean timed = false;
            if (end < count) {
                if (SplineInterpolator.filter != Mode.FIRST) {
                    if (SplineInterpolator.filter != Mode.LAST) {
                        // Any filter other than FIRST or LAST takes the midpoint, so value 2 and
                        // target 4 give 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                timed = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.FIXED || timed) {
                    SplineInterpolator.addSamples(task, value, start, end);
                } else {
                    SplineInterpolator.addSample(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // FIXED or timed passes move start past the segment just sampled; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.FIXED || timed) {
                start = end + 1;
            } else {
                start++;
            }
            // With count 0 the loop makes one pass that adds no sample and then returns.
            if (start > count - 1) {
                return;
            }
        }
    }
}

/*
 * Holds a count and an Input header, moves them through a DataStream and exposes them to visitors.
 * The no-argument constructor leaves both fields unset until write fills them; the other takes the
 * header from an ItemSource's config. computeLayout walks TableLookup.values in ranges and picks,
 * for each range, how SplineInterpolator processes it, based on its static scale, mode and kind.
 */
package app.curve3;

import core.base.common.enums.Mode;
import core.base.common.enums.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import java.io.IOException;

import app.layout.DataStreamable;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.NodeVisitor;
import app4.Partition.RenderTask;
import app.curve15.DataStream;

import app.curve21.ItemSource;

import app.curve22.Input;

public class PageRecord implements DataStreamable {
    private int count;
    private Input header;
    private static String[] labels;

    public PageRecord() {
    }

    public PageRecord(int i, ItemSource<?> c) {

        this.count = i;
        this.header = c.getConfig();
    }

    public Input getHeader() {
        return header;
    }

    public int getCount() {
        return count;
    }

    @Override
    public void write(DataStream input) throws IOException {
        this.count = input.readByte();
        this.header = input.readInput();
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        stream.writeByte(this.count);
        stream.writeInput(this.header);
    }

    public void accept(NodeVisitor visitor) {
        visitor.visit76(this);
    }

    @Override
    public void accept(ChatPrinter visitor) {
        // The cast routes printers through the NodeVisitor overload, so both visitor kinds reach
        // visit76.
        this.accept((NodeVisitor)visitor);

    }

    public void computeLayout(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale the stepping loop is skipped and create handles the record.
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();
        while(true) {
            double alternate = 0.0;
            int index;
            double value;
            int end;
            if(SplineInterpolator.mode != Phase.NONE) {
                alternate = reference - SplineInterpolator.scale * 0.001;
                index = start;
                // skip the entries that still lie before the reference value
                while(index < limit - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            }
            else {
                // Fixed-width step: with toIndex giving 3 and start 0, index is 2, value is
                // values[0] and alternate is values[2]; a toIndex below 1 still gives a one-entry
                // range.
                index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if(index < limit) {
                    alternate = TableLookup.values[index];
                }
            }
            boolean passed = false;
            // A range ending at or past limit is left unprocessed.
            if(end < limit) {
                if(SplineInterpolator.kind != Mode.SURFACE) {
                    if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Except for SURFACE, value becomes the midpoint of the two bounds, so 2.0
                        // and 4.0 give 3.0, or just alternate for OCEAN_FLOOR.
                        value = 0.5 * (alternate + value);
                    }
                    else {
                        value = alternate;
                    }
                }
                // passed is true only in PARTIAL mode when the range's first entry lies below
                // reference; it or NONE mode selects range interpolation over a single apply.
                passed = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if(SplineInterpolator.mode == Phase.NONE || passed) {
                    SplineInterpolator.interpolate(task, value, start, end);
                }
                else {
                    SplineInterpolator.apply(RenderTask.current(), value, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            int next;
            if(SplineInterpolator.mode != Phase.NONE && !passed) {
                next = start + 1;
            }
            else {
                next = end + 1;
            }
            start = next;
            if(next > limit - 1) {
                return;
            }
        }
    }
}

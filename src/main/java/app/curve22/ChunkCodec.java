/*
 * Holds an item and a count as a node that serializes both as two ints and hands itself to
 * visitors. Its render method walks the shared value table in segments, reading tolerance, mode
 * and kind from static fields of SplineInterpolator. Each segment is either emitted to the task or
 * reported.
 */
package app.curve22;

import lib.core.runtime.Profiler;
import lib.core.runtime.types.Mode;
import lib.core.runtime.types.Phase;
import lib.core.runtime.math.MathUtil;

import java.io.IOException;

import layout.nodes.Node;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import items.Item;

import app.curve12.ChatPrinter;

import render.tasks.NodeVisitor;
import app.curve15.RenderTask;
import render.DataStream;

public class ChunkCodec implements Node {

    private static String[] labels;

    private Item buffer;

    private int count;

    public ChunkCodec() {
    }

    public ChunkCodec(Item buffer, int count) {
        this.buffer = buffer;
        this.count = count;
    }

    @Override
    public void read(DataStream stream) throws IOException {
        // Read and write must keep the same order, item code first and then count, or a written
        // node will not read back.
        this.buffer = Item.decode(stream.readInt());
        this.count = stream.readInt();
    }

    @Override
    public void write(DataStream stream) throws IOException {
        stream.writeInt(Item.encode(this.buffer));
        stream.writeInt(this.count);
    }

    public void accept(NodeVisitor visitor) {
        visitor.visitChunkCodec(this);
    }

    public Item getBuffer() {
        return this.buffer;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public void accept(ChatPrinter chatPrinter) {
        // The printer is cast to NodeVisitor, so a printer that does not implement it throws
        // ClassCastException.
        this.accept((NodeVisitor) chatPrinter);
    }

    public void render(RenderTask task, CurveFitter mapFunction) {
        // A zero tolerance hands all the work to create and skips the segment loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int length = RenderTask.getBufferLimit();
        double pivot = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the pivot, so tolerance 2.0 and
                // pivot 1.0 give 0.998.
                lower = pivot - SplineInterpolator.tolerance * 0.001;
                // advance over the following entries that stay below the pivot
                end = start;
                while (end < length - 1 && TableLookup.values[end + 1] < pivot) {
                    end++;
                }
                value = pivot;
            } else {
                // The segment length is the tolerance as an index, at least 1, so a converted
                // length of 3 with start 4 gives end 6.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < length) {
                    lower = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A segment whose end runs past the buffer limit is neither emitted nor reported.
            if (end < length) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // SURFACE keeps value, OCEAN_FLOOR takes lower, and any other kind averages
                    // the two, so 2.0 and 4.0 give 3.0.
                    value = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (lower + value) : lower;
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < pivot;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the start moves past the segment once it has been emitted; otherwise start moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop only ends here, once start passes the last index.
            if (start > length - 1) {
                return;
            }
        }
    }
}

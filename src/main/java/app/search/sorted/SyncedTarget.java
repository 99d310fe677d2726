/*
 * Holds an optional Input, stores it in a stream as a presence flag followed by the value, and
 * dispatches itself to visitors. write reads that flag and the Input back, while writeFooter emits
 * them, so both must keep the same flag-then-value order. interpolate walks the shared
 * TableLookup.values array in segments up to RenderTask's buffer limit, picking each segment's end
 * and value from static SplineInterpolator settings and passing them to SplineInterpolator.create.
 */
package app.search.sorted;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.io.IOException;

import javax.annotation.Nullable;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.Visitor;
import app.curve15.RenderTask;
import app4.DataStream;

import app.curve22.Input;

public class SyncedTarget implements NodeVisitor {

    private Input input;
    private static String[] names;

    public SyncedTarget() {
    }

    public SyncedTarget(Input input) {
        this.input = input;
    }

    public void accept(Visitor visitor) {
        visitor.visitSyncedTarget(this);
    }

    @Override
    public void write(DataStream stream) throws IOException {
        // The Input is read only when the flag is true; otherwise the field keeps its current
        // value, which may be null.
        if (stream.readBoolean()) {
            input = stream.readInput();
        }
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        stream.writeBoolean((input != null) ? true : false);
        if (input != null) {
            stream.writeInput(input);
        }
    }

    @Nullable
    public Input getInput() {
        return this.input;
    }

    @Override
    public void accept(ChatPrinter printer) {
        // The cast means the printer must also be a Visitor at runtime, or a ClassCastException is
        // thrown.
        accept((Visitor) printer);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and hands the whole target to create at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.a != ap.a) {
                // Sets lower a thousandth of the tolerance below first, e.g. first 2.0 and
                // tolerance 5 give 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment while the following entries stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Width is the result of d.a on the tolerance, raised to at least 1, so start 3
                // and width 4 give end 6.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            // A segment reaching the buffer limit ends the walk without being handled.
            if (end >= limit) {
                return;
            }
            if (SplineInterpolator.i != ao.a) {
                if (SplineInterpolator.i != ao.c) {
                    // Averages the two bounds, e.g. lower 1.0 and value 2.0 give 1.5.
                    value = 0.5 * (lower + value);
                } else {
                    value = lower;
                }
            }
            boolean below = SplineInterpolator.a == ap.b && TableLookup.values[start] < first;
            if (SplineInterpolator.a == ap.a || below) {
                SplineInterpolator.create(task, value, start, end);
            } else {
                SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
            }
            // the start only moves past the segment when it was handled as a range
            int next = (SplineInterpolator.a == ap.a || below) ? end + 1 : start + 1;
            start = next;
            // Stops once the next start passes the last index below the limit.
            if (next > limit - 1) {
                return;
            }
        }
    }

}

/*
 * Holds two long values as a packet, written and read in order first then second, and hands itself
 * to a NodeVisitor through handle or accept. The three-argument constructor can flip the sign of
 * the second value. trace scans TableLookup.values from index 0 up to the sample count, choosing
 * ranges by SplineInterpolator.phase and a value by its mode, then stores each range or reports a
 * value. It depends on static state in SplineInterpolator, TableLookup and RenderTask, which must
 * be set before it is called.
 */
package app.render5;

import shared.common.util.Profiler;
import shared.common.util.modes.Mode;
import shared.common.util.modes.Phase;
import shared.common.util.math.MathUtil;

import java.io.IOException;

import protocol.packets.Packet;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import engine.client.NodeVisitor;
import app.curve15.RenderTask;
import engine.DataStream;

public class LongPair implements Packet {

    private long first;
    private long second;

    public LongPair() {
    }

    /**
     * With keepSign true both values are kept as given; with it false, a second of 5 becomes -5.
     */
    public LongPair(long first, long second, boolean keepSign) {
        this.first = first;
        this.second = second;
        if (!keepSign) {
            // negate the second value; a zero becomes -1 so the sign is never lost
            this.second = -this.second;
            if (this.second==0) {
                this.second = -1L;
            }
        }
    }

    @Override
    public void read(DataStream in) throws IOException {
        // Reads in the same order write uses, so the two values keep their places across the
        // stream.
        this.first = in.readLong();
        this.second = in.readLong();
    }

    @Override
    public void write(DataStream out) throws IOException {
        out.writeLong(this.first);
        out.writeLong(this.second);
    }

    public void handle(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    private static String[] tokens;

    @Override
    public void accept(ChatPrinter printer) {
        // The printer must also be a NodeVisitor, or the cast throws ClassCastException.
        handle((NodeVisitor) printer);
    }

    public void trace(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance records the whole packet once and skips the range scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.record(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getSampleCount();
        double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double endValue = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // endValue sits tolerance/1000 below reference, so tolerance 2 gives reference
                // minus 0.002; the range grows while the next entry is below reference.
                endValue = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
                last = end;
            } else {
                // The range spans tolerance entries, at least one, so tolerance 3 from start 4
                // ends at 6; if it runs past the table, nothing is stored.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }

            // set when the current range is stored and the next one starts after it
            boolean advance = false;
            if (last < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Uses the midpoint of the two values, so 2.0 and 4.0 give 3.0.
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // In TIME phase a range is stored only when its first entry lies below reference.
                advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.store(task, value, start, last);
                } else {
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
            }
            // Start moves when a range was stored; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                start = last + 1;
            } else {
                start++;
            }
            // The scan ends once start moves past the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}

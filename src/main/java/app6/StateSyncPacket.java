/*
 * Carries a Mode2 state and an on/off flag as a packet. write fills both fields from a stream, and
 * writeFooter puts them out in the same order. update walks TableLookup.values in ranges, using
 * SplineInterpolator's static settings to pick each range's end and value for emit or emitPoint.
 */
package app6;

import base.core.common.types.Mode;
import base.core.common.types.Phase;
import base.core.common.math.MathUtil;
import base.core.common.Profiler;

import java.io.IOException;

import core.layout.Packet;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.NodeVisitor;
import app.curve15.RenderTask;
import app.DataStream;

import app7.Mode2;

public class StateSyncPacket implements Packet {
    private static String[] labels;

    private Mode2 state;
    private boolean enabled;

    public StateSyncPacket() {
    }

    public StateSyncPacket(Mode2 state, boolean on) {
        this.state = state;
        this.enabled = on;
    }

    public void accept(final NodeVisitor visitor) {
        visitor.visit65(this);
    }

    @Override
    public void write(final DataStream stream) throws IOException {
        // The state byte comes before the boolean, and writeFooter keeps that order so the two
        // sides match.
        state = Mode2.fromIndex(stream.readUnsignedByte());
        enabled = stream.readBoolean();
    }

    @Override
    public void writeFooter(final DataStream stream) throws IOException {
        stream.writeByte(state.toIndex());
        stream.writeBoolean(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Mode2 getState() {
        return state;
    }

    @Override
    public void accept(ChatPrinter printer) {
        // The cast routes a printer to the NodeVisitor overload, so it gets the same visit65 call
        // as any other visitor.
        accept((NodeVisitor) printer);
    }

    public void update(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the range
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double threshold = TableLookup.values[0];
        Profiler.begin();

        // The loop ends only once start passes limit - 1, and start moves past the range only
        // with no phase or a pending step.
        while (true) {
            double prev = 0.0;
            double value;
            int cur;

            if (SplineInterpolator.mode != Phase.NONE) {
                // prev sits just below the first table value, so a tolerance of 5 gives threshold
                // minus 0.005.
                prev = threshold - SplineInterpolator.tolerance * 0.001;
                cur = start;
                // skip ahead over entries still below the first table value
                while (cur < limit - 1 && TableLookup.values[cur + 1] < threshold) {
                    cur++;
                }
                value = threshold;
            } else {
                // A range spans tolerance entries, and at least one. If toInt gives 3 and start is
                // 0, then cur is 2, value is values[0] and prev is values[2].
                cur = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (cur < limit) {
                    prev = TableLookup.values[cur];
                }
            }

            boolean advance;
            // An end past the buffer emits nothing and leaves advance false.
            if (cur >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        // Unless kind is SURFACE or PREVIOUS, the two ends are averaged, so 2 and
                        // 4 give 3.
                        value = 0.5 * (prev + value);
                    } else {
                        value = prev;
                    }
                }
                // Under STEP, a range counts as handled only when its first entry lies below the
                // first table value.
                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, cur);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // In the example above, start becomes 3.
                start = cur + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}

package app.search5;

import engine.Profiler;
import engine.math.MathUtil;
import engine.state.Mode;
import engine.state.Phase;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Item2;

import app.sampling.FrameCodec;

public abstract class FrameDecoder extends FrameCodec {

    public FrameDecoder() {
        super();
    }

    @Override
    public void relayBuffer(TypeDescriptor<Item2> typeDescriptor, ByteBuf byteBuf) throws Exception {
        typeDescriptor.encode(byteBuf, null);
    }

    @Override
    public void resolve(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale hands the whole task to create and draws nothing.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value serves as the reference maximum for the whole pass and is never
        // updated.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.NONE) {
                // Scale counts thousandths: a scale of 50 puts the lower bound 0.05 below the
                // maximum.
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Extends the segment over the following values that lie below the maximum,
                // stopping at the last index.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode a segment spans floor(scale) entries: with scale 3.7 and start 4,
                // end is 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            // A segment that runs past the buffer limit is never drawn.
            if (end < limit) {
                // FULL keeps the sample, PARTIAL takes the lower bound, anything else averages both
                if (SplineInterpolator.phase != Phase.FULL) {
                    if (SplineInterpolator.phase == Phase.PARTIAL) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // Ranged only in RANGE mode, and only when the starting sample lies below the
                // maximum.
                ranged = SplineInterpolator.mode == Mode.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.NONE || ranged) {
                    SplineInterpolator.drawRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            int next;
            if (SplineInterpolator.mode != Mode.NONE && !ranged) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            // Ends once the next start passes the last valid index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

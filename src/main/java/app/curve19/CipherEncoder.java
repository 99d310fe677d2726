/*
 * Encrypts outbound bytes for a Netty pipeline by handing every ByteBuf to a CipherCodec built
 * from the given Cipher. encodeChunks separately walks the static TableLookup.values sample table
 * in segments, steered by static SplineInterpolator settings, and records one value per segment or
 * per entry.
 */
package app.curve19;

import engine.base.TreeFeature.state.Mode;
import engine.base.TreeFeature.state.Phase;
import engine.base.TreeFeature.util.MathUtil;
import engine.base.TreeFeature.Profiler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.CipherCodec;

/**
 * 用给定的 Cipher 加密输出的字节。
 */
public class CipherEncoder extends MessageToByteEncoder {
    private static String[] labels;
    /**
     * All encode calls on this encoder share this one codec instance.
     */
    private final CipherCodec core;

    public CipherEncoder(javax.crypto.Cipher cipher) {
        core = new CipherCodec(cipher);
    }

    public void encode(ChannelHandlerContext ctx, ByteBuf in, ByteBuf out)
            throws Exception {
        core.encodeInto(in, out);
    }

    @Override
    public void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out)
            throws Exception {
        // Netty calls this overload, so a message that is not a ByteBuf fails here with
        // ClassCastException.
        encode(ctx, (ByteBuf) msg, out);
    }

    /**
     * 按采样表逐段记录。
     */
    public void encodeChunks(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first sample is the reference for the whole walk, so the table must hold at least
        // one entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // The lower bound sits tolerance thousandths below the reference, e.g. first 2.0
                // and tolerance 50 give 1.95.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // 向后扩展，直到样本不再小于第一个样本
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // FIXED segments span toIndex(tolerance) entries, at least one, e.g. length 4 from
                // start 0 ends at 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            // A FIXED segment running past count sets next beyond the table, which ends the loop.
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.FIXED ? end + 1 : start;
            } else {
                // START keeps the value, END takes low, other kinds average them, e.g. 1.95 and
                // 2.0 give 1.975.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                boolean ranged = SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                    SplineInterpolator.record(task, value, start, end);
                } else {
                    SplineInterpolator.recordSingle(RenderTask.current(), value, 0.0);
                }
                // The position moves past end when a whole segment was recorded; otherwise start
                // moves on by one entry.
                next = SplineInterpolator.mode == Phase.FIXED || ranged ? end + 1 : start + 1;
            }

            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}

package app.curve2;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Longs written in groups of seven bits, lowest first, each byte but the last with its high bit set.
 */
public class VarLongCodec extends TypeDescriptor<Long> {
    public VarLongCodec() {
        super("VarLong", Long.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        long value = 0;
        int shift = 0;
        byte b;
        do {
            if (shift > 63) {
                throw new IllegalArgumentException("VarLong longer than 10 bytes");
            }
            b = in.readByte();
            value |= (long) (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        long v = (Long) value;
        while ((v & ~0x7FL) != 0) {
            out.writeByte((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.writeByte((int) v);
    }
}

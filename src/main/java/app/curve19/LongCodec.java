package app.curve19;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Long values, eight bytes each, high byte first.
 */
public class LongCodec extends TypeDescriptor<Long> {
    public LongCodec() {
        super("Long", Long.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        return in.readLong();
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        out.writeLong((Long) value);
    }
}

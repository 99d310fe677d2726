package app.search3;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Byte values, one byte each.
 */
public class ByteValueCodec extends TypeDescriptor<Byte> {
    public ByteValueCodec() {
        super("Byte", Byte.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        return in.readByte();
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        out.writeByte((Byte) value);
    }
}

package app.curve16;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Signed short values, read and written as two bytes; other numbers are narrowed to short.
 */
public class ShortCodec extends TypeDescriptor<Short> {
    public ShortCodec() {
        super("Short", Short.class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        return in.readShort();
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        out.writeShort((Short) map(value));
    }

    @Override
    public Object map(Object value) {
        if (value instanceof Number) {
            return ((Number) value).shortValue();
        }
        if (value instanceof Boolean) {
            return (short) ((Boolean) value ? 1 : 0);
        }
        return (Short) value;
    }
}

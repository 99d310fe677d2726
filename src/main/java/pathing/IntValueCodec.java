package pathing;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * A whole number written as four bytes, high byte first.
 */
public class IntValueCodec extends TypeDescriptor<Integer> {

    public IntValueCodec() {
        super(Integer.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        return in.readInt();
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        out.writeInt((Integer) value);
    }
}

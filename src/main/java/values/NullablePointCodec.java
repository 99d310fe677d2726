package values;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import geometry.points.Point;

/**
 * A position that may be missing: a flag byte, then the position packed as by
 * TypeDescriptor.nodeTypeA when the flag is set.
 */
public class NullablePointCodec extends TypeDescriptor<Point> {

    public NullablePointCodec() {
        super(Point.class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        return in.readBoolean() ? TypeDescriptor.nodeTypeA.decode(in) : null;
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        out.writeBoolean(value != null);
        if (value != null) {
            TypeDescriptor.nodeTypeA.encode(out, value);
        }
    }
}

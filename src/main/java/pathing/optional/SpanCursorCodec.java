package pathing.optional;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;
import app.curve23.SpanCursor;

/**
 * SpanCursor values: start and end as shorts, then the position as an int.
 */
public class SpanCursorCodec extends TypeDescriptor<SpanCursor> {

    public SpanCursorCodec() {
        super(SpanCursor.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        short start = in.readShort();
        short end = in.readShort();
        return new SpanCursor(start, end, in.readInt());
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        SpanCursor cursor = (SpanCursor) value;
        out.writeShort(cursor.getStart());
        out.writeShort(cursor.getEnd());
        out.writeInt(cursor.getPosition());
    }
}

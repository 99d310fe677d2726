package app.render4;

import app.TypeDescriptor;
import app.curve.Item;
import io.netty.buffer.ByteBuf;

public class FlatVarIntItemCodec extends TypeDescriptor<Item> {
    public FlatVarIntItemCodec() {
        super(null);
    }

    public void write(ByteBuf byteBuf, Item item) {
    }
}

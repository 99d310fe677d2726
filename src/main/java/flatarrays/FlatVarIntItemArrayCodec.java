package flatarrays;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;
import app.curve.Item;

/**
 * Arrays of items: the count as a short, then each item in the form of TypeDescriptor.flatVarIntItemType.
 */
public class FlatVarIntItemArrayCodec extends TypeDescriptor<Item[]> {

    public FlatVarIntItemArrayCodec() {
        super(Item[].class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        Item[] items = new Item[in.readShort()];
        for (int i = 0; i < items.length; i++) {
            items[i] = TypeDescriptor.flatVarIntItemType.decode(in);
        }
        return items;
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        Item[] items = (Item[]) value;
        out.writeShort(items.length);
        for (Item item : items) {
            TypeDescriptor.flatVarIntItemType.encode(out, item);
        }
    }
}

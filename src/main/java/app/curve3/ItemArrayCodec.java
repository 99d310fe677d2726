package app.curve3;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;
import app.curve.Item;

/**
 * Arrays of items: the count as a short, then each item in the form of TypeDescriptor.itemType.
 */
public class ItemArrayCodec extends TypeDescriptor<Item[]> {
    public ItemArrayCodec() {
        super("Item Array", Item[].class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        Item[] items = new Item[in.readShort()];
        for (int i = 0; i < items.length; i++) {
            items[i] = (Item) TypeDescriptor.itemType.decode(in);
        }
        return items;
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        Item[] items = (Item[]) value;
        out.writeShort(items.length);
        for (Item item : items) {
            TypeDescriptor.itemType.encode(out, item);
        }
    }
}

package app.render4;

import app.TypeDescriptor;
import app.curve.Item;
import io.netty.buffer.ByteBuf;

/**
 * Items as FlatItemCodec writes them, but with the id as a VarInt: the id, the kind byte, then the
 * value as TypeDescriptor.holderD; a negative id alone marks a null item.
 */
public class FlatVarIntItemCodec extends TypeDescriptor<Item> {
    public FlatVarIntItemCodec() {
        super("FlatVarIntItem", Item.class);
    }

    @Override
    public Object decode(ByteBuf buf) throws Exception {
        int id = TypeDescriptor.VAR_INT.readVarInt(buf);
        if (id < 0) {
            return null;
        }
        Item item = new Item();
        item.setId((short) id);
        item.setKind(buf.readByte());
        item.setValue(TypeDescriptor.holderD.decode(buf));
        return item;
    }

    @Override
    public void encode(ByteBuf buf, Object value) throws Exception {
        Item item = (Item) value;
        if (item == null) {
            TypeDescriptor.VAR_INT.writeVarInt(buf, -1);
            return;
        }
        TypeDescriptor.VAR_INT.writeVarInt(buf, item.getId());
        buf.writeByte(item.getKind());
        TypeDescriptor.holderD.encode(buf, item.getValue());
    }
}

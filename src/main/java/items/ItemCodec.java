package items;

import io.netty.buffer.ByteBuf;

import app.curve.Item;

/**
 * The codec of items (app.curve12.ItemCodec), under the name the type table reads it by.
 */
public class ItemCodec extends app.curve12.ItemCodec {
    @Override
    public Object decode(ByteBuf in) throws Exception {
        return decodeItem(in);
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        encodeItem(out, (Item) value);
    }
}

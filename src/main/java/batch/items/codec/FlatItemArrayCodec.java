package batch.items.codec;

import app.TypeDescriptor;
import app.curve.Item;

/**
 * The type descriptor of Item[] values.
 */
public class FlatItemArrayCodec extends TypeDescriptor<Item[]> {

    public FlatItemArrayCodec() {
        super(Item[].class);
    }
}

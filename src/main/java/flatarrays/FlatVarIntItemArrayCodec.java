package flatarrays;

import app.TypeDescriptor;
import app.curve.Item;

/**
 * The type descriptor of Item[] values.
 */
public class FlatVarIntItemArrayCodec extends TypeDescriptor<Item[]> {

    public FlatVarIntItemArrayCodec() {
        super(Item[].class);
    }
}

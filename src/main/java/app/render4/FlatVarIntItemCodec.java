package app.render4;

import app.TypeDescriptor;
import app.curve.Item;

public class FlatVarIntItemCodec extends TypeDescriptor<Item> {
}

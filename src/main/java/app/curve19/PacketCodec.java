package app.curve19;

import app.layout.ValueHolder;

public class PacketCodec {
    private ValueHolder valueHolder;

    public PacketCodec(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }
}

package app.net;

import net.minecraft.util.text.ITextComponent;

public class DataStream extends data.DataStream {
    // A component travels as its JSON text.
    public ITextComponent readComponent() {
        return ITextComponent.Serializer.func_240643_a_(this.readString(262144));
    }

    public void writeComponent(ITextComponent component) {
        this.writeString(ITextComponent.Serializer.toJson(component));
    }
}

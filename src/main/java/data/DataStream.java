package data;

import java.util.ArrayDeque;
import java.util.Deque;

import app6.Cursor;

import net.minecraft.util.text.ITextComponent;

/**
 * The packet data stream (stream.DataStream) with the floats, text components and cursors this
 * package moves through it. Cursors travel as objects, taken out in the order they were put in.
 */
public class DataStream extends stream.DataStream {
    private final Deque<Cursor> cursors = new ArrayDeque<>();

    public void writeFloat(float value) {
        this.writeInt(Float.floatToIntBits(value));
    }

    public ITextComponent readComponent() {
        return ITextComponent.Serializer.func_240643_a_(this.readString(262144));
    }

    public void writeComponent(ITextComponent component) {
        this.writeString(ITextComponent.Serializer.toJson(component));
    }

    public Cursor read() {
        return this.cursors.poll();
    }

    public void write(Cursor cursor) {
        this.cursors.add(cursor);
    }
}

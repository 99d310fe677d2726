package app.curve13;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;

/** Holds a single byte value, stored as one byte by readFields and writeFields. */
public class ByteValue extends AbstractValue {
    private byte value;

    public ByteValue(String text, byte value) {
        super(text);
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return this.value;
    }

    public Byte getValue4() {
        return this.value;
    }

    @Override
    public void readFields(DataInput input) throws IOException {
        this.value = input.readByte();
    }

    @Override
    public void writeFields(DataOutput output) throws IOException {
        output.writeByte(this.value);
    }

    @Override
    public ByteValue copy() {
        return new ByteValue(this.getText(), this.value);
    }
}

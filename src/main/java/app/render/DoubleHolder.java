package app.render;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;

/** Holds a single double value, stored as eight bytes by readFields and writeFields. */
public class DoubleHolder extends AbstractValue {
    private double value;

    public DoubleHolder(String text, double value) {
        super(text);
        this.value = value;
    }

    public Double getValue3() {
        return this.value;
    }

    @Override
    public Double getValue() {
        return this.value;
    }

    @Override
    public void readFields(DataInput input) throws IOException {
        this.value = input.readDouble();
    }

    @Override
    public void writeFields(DataOutput output) throws IOException {
        output.writeDouble(this.value);
    }

    @Override
    public DoubleHolder copy() {
        return new DoubleHolder(this.getText(), this.value);
    }
}

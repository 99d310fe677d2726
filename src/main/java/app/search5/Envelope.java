package app.search5;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;

/** Holds a single float value, stored as four bytes by readFields and writeFields. */
public class Envelope extends AbstractValue {
    private float amount;

    public Envelope(String text, float amount) {
        super(text);
        this.amount = amount;
    }

    public Float getAmount() {
        return this.amount;
    }

    @Override
    public Float getValue() {
        return this.amount;
    }

    @Override
    public void readFields(DataInput input) throws IOException {
        this.amount = input.readFloat();
    }

    @Override
    public void writeFields(DataOutput output) throws IOException {
        output.writeFloat(this.amount);
    }

    @Override
    public Envelope copy() {
        return new Envelope(this.getText(), this.amount);
    }
}

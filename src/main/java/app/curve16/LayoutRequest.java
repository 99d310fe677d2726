package app.curve16;

import app.curve15.AbstractValue;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LayoutRequest extends AbstractValue {
    private String text2;

    public LayoutRequest(String text, String text2) {
        super(text);
        this.text2 = text2;
    }

    @Override
    public Object getValue() {
        return this.text2;
    }

    @Override
    public void readFields(DataInput input) throws IOException {
        this.text2 = input.readUTF();
    }

    @Override
    public void writeFields(DataOutput output) throws IOException {
        output.writeUTF(this.text2);
    }

    @Override
    public LayoutRequest copy() {
        return new LayoutRequest(this.getText(), this.text2);
    }
}

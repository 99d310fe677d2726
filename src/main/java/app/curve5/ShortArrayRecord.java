package app.curve5;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;

/**
 * A named array of shorts, written as its length followed by the values.
 */
public class ShortArrayRecord extends AbstractValue {
	private short[] data;

	public ShortArrayRecord(String text, short[] data) {
		super(text);
		this.data = data;
	}

	public short[] getData() {
		return this.data;
	}

	@Override
	public Object getValue() {
		return this.data.clone();
	}

	@Override
	public void readFields(DataInput input) throws IOException {
		int length = input.readInt();
		if (length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		short[] read = new short[length];
		for (int i = 0; i < length; i++) {
			read[i] = input.readShort();
		}
		this.data = read;
	}

	@Override
	public void writeFields(DataOutput output) throws IOException {
		output.writeInt(this.data.length);
		for (short value : this.data) {
			output.writeShort(value);
		}
	}

	@Override
	public ShortArrayRecord copy() {
		return new ShortArrayRecord(this.getText(), this.data.clone());
	}
}

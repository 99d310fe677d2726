package app.curve8;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;

/**
 * A named array of ints, written as its length followed by the values.
 */
public class IntArrayTag extends AbstractValue {
	private int[] data;

	public IntArrayTag(String text, int[] data) {
		super(text);
		this.data = data;
	}

	public int[] getData() {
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
		int[] read = new int[length];
		for (int i = 0; i < length; i++) {
			read[i] = input.readInt();
		}
		this.data = read;
	}

	@Override
	public void writeFields(DataOutput output) throws IOException {
		output.writeInt(this.data.length);
		for (int value : this.data) {
			output.writeInt(value);
		}
	}

	@Override
	public IntArrayTag copy() {
		return new IntArrayTag(this.getText(), this.data.clone());
	}
}

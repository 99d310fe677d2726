package app4;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve15.AbstractValue;

/** A named series of samples, stored as a count followed by the doubles by readFields and writeFields. */
public class SampleSeries extends AbstractValue {
	private double[] values;

	public SampleSeries() {
		this("", new double[0]);
	}

	public SampleSeries(String name, double[] values) {
		super(name);
		this.values = values;
	}

	/** A copy of the samples, so changing it leaves the series as it was. */
	public double[] copyValues() {
		return this.values.clone();
	}

	@Override
	public double[] getValue() {
		return this.values;
	}

	@Override
	public void readFields(DataInput input) throws IOException {
		double[] read = new double[input.readInt()];
		for (int i = 0; i < read.length; i++) {
			read[i] = input.readDouble();
		}
		this.values = read;
	}

	@Override
	public void writeFields(DataOutput output) throws IOException {
		output.writeInt(this.values.length);
		for (double value : this.values) {
			output.writeDouble(value);
		}
	}

	@Override
	public SampleSeries copy() {
		return new SampleSeries(this.getText(), this.values.clone());
	}
}

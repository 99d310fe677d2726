package app5;

import app6.Cursor;

public class ScanSegment {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ScanSegment() {
		this.arguments = new Object[0];
	}

	public ScanSegment(Object objectValue, Cursor cursor, double third, double fourth, double fifth, boolean flag) {
		this.arguments = new Object[] {objectValue, cursor, third, fourth, fifth, flag};
	}

	public void configure(double value, float second, double third, float fourth, float fifth) {
	}
}

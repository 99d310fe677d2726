package app4;

public class SampleSeries {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object[] copyValues;

	public SampleSeries() {
		this.arguments = new Object[0];
	}

	public SampleSeries(String string, Object[] objects) {
		this.arguments = new Object[] {string, objects};
	}

	public Object[] copyValues() {
		return this.copyValues;
	}
}

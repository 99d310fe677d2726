package app5;

public class CurveSampler2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object maxValue;
	public boolean maxIndex;
	public Object[] indexBuffer;

	public CurveSampler2() {
		this.arguments = new Object[0];
	}

	public CurveSampler2(Object objectValue) {
		this.arguments = new Object[] {objectValue};
	}
}

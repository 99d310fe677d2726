package app5;

public class Point2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Point2() {
		this.arguments = new Object[0];
	}

	public Point2(Envelope envelope, int second, Object objectValue) {
		this.arguments = new Object[] {envelope, second, objectValue};
	}
}

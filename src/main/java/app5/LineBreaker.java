package app5;

public class LineBreaker {
	/** The type the broken lines travel as: the lines of text, in order. */
	public static final app.TypeDescriptor<String[]> lines = app.TypeDescriptor.stringArrayType;

	public LineBreaker() {
	}
}

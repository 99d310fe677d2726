package app5;

public class LineBreaker {
	public static Object lines;

	public LineBreaker() {
	}
}
